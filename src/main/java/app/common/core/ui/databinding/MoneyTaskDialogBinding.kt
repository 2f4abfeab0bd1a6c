package app.common.core.ui.databinding

/** The money-task dialog's binding, by the package the dialog imports. */
typealias MoneyTaskDialogBinding = app.common.module.ui.databinding.LibcommonDialogMoneyTaskBinding
