package app.cleanup.adapter

import app.module.clean.binding.CleanupItemMediaChildBinding

/** The media list's cells ([MediaChildAdapter]), by the name the check-box listener gives them. */
class RecoveryItemBinder private constructor() {
    typealias ViewHolder = MediaChildAdapter.ChildViewHolder
}

/** A cell's check box, by the name the check-box listener gives it. */
val CleanupItemMediaChildBinding.illusion get() = checkBox
