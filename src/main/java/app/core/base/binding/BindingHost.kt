package app.core.base.binding

import androidx.databinding.ViewDataBinding
import app.ui.base3.ApiViewModel

/** A page that holds its binding and view model; its observers and listeners reach them through it. */
interface BindingHost<VM : ApiViewModel, T : ViewDataBinding> {
    val binding: T
    val viewModel: VM
}
