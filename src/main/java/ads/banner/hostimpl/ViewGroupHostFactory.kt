package ads.banner.hostimpl

import android.view.ViewGroup

object ViewGroupHostFactory {

    @JvmStatic
    fun create(parent: ViewGroup): ViewGroupHost {
        return ViewGroupHost(parent)
    }
}
