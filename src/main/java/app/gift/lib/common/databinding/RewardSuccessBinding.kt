/*
 * Gives two dialog bindings from the common UI module this package's names.
 */
package app.gift.lib.common.databinding

typealias RewardSuccessBinding = app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding
typealias GiftBigBinding = app.common.module.ui.databinding.LibcommonFragmentGiftBigDialogBinding
