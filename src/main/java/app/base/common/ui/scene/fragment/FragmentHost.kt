package app.base.common.ui.scene.fragment

/** An Activity that hosts a scene fragment and closes it on dismiss. */
interface FragmentHost {
    fun dismiss()
}
