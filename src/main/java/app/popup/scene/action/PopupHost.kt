package app.popup.scene.action

import app.core.base.fragment.BaseSceneFragment

/** A pop-up's host: the page around it, whose binding holds the pop-up's ad view. */
class PopupHost(private val outerPage: BaseSceneFragment<*>) {
    fun getOuterPage(): BaseSceneFragment<*> = outerPage
}
