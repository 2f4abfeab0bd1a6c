package app.gift.databinding

// The reward dialog's binding under the names its callers use
typealias FragmentSucDialogBinding = app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding
typealias WrongTipsBinding = app.common.module.ui.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
