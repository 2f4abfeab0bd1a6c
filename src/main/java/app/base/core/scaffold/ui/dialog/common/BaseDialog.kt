package app.base.core.scaffold.ui.dialog.common

import androidx.fragment.app.DialogFragment

/** The plain dialog base. */
open class BaseDialog : DialogFragment()
