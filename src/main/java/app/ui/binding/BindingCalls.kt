package app.ui.binding

import androidx.databinding.ViewDataBinding

// ViewDataBinding.executePendingBindings under its obfuscated name.
internal fun ViewDataBinding.oo0OO0() = executePendingBindings()
