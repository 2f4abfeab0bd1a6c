package app.flow.unlock.redpack.res.databinding

/** The binding of ul__layout_unlock_red_pack_plus, under the name the unlock page inflates it by. */
typealias UnlockRedPackPlusBinding = core.ui.app.feed.module.databinding.UnlockRedPackBinding
