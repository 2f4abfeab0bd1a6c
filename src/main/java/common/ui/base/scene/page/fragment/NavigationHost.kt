package common.ui.base.scene.page.fragment

/** A host page that handles the toolbar's up button. */
interface NavigationHost {
    fun onNavigateUp(): Boolean
}
