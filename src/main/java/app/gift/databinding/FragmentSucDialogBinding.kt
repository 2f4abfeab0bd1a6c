package app.gift.databinding

// The reward dialog's binding under the names its callers use
typealias FragmentSucDialogBinding = app.common.module.ui.databinding.LibcommonFragmentDialSucDialogBinding
typealias WrongTipsBinding = app.common.module.ui.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
typealias GiftBigDialogBinding = app.common.module.ui.databinding.LibcommonFragmentGiftBigDialogBinding
typealias LotteryRedPacketBinding = app.common.module.ui.databinding.LibcommonFragmentLotteryRedPacketBinding
