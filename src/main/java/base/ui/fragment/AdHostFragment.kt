package base.ui.fragment

import android.content.Context

/** The host of a feed item's ad page: the context the page opens from. */
interface AdHostFragment {
    fun getContext(): Context?
}
