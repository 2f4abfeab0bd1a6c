package ads.banner.hostimpl

import android.view.ViewGroup

object ViewGroupHostFactory {

    @JvmStatic
    fun create(parent: ViewGroup): ViewGroupHost {
        return ViewGroupHost(parent)
    }

    /** The host for [parent], as the pop-up page names it (`AdContainer.from`). */
    @JvmStatic
    fun from(parent: ViewGroup): ViewGroupHost = create(parent)
}
