package app.gift.lib.common.databinding

typealias RewardSuccessBinding = app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding
