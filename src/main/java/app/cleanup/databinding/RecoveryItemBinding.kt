package app.cleanup.databinding

/** The media list's cell binding, by the name the recovery list's check-box listener imports. */
typealias RecoveryItemBinding = app.module.clean.binding.CleanupItemMediaChildBinding
