package app.core.base.view.dialog

/** The loading dialog a page shows while it works: a Dialog. */
typealias LoadDialog = android.app.Dialog
