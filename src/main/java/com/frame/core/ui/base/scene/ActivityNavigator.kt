package com.frame.core.ui.base.scene

/** A host activity that can step back from its current page. */
interface ActivityNavigator {
    fun navigateBack()
}
