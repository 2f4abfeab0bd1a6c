package app.popup.scene.action

import app.core.base.fragment.BaseSceneFragment

/** A pop-up list's host: the page around it, whose binding holds the list's ad layout. */
class ApListHost(@JvmField val `this$0`: BaseSceneFragment<*>)
