/*
 * Host wrapping a caller-given ViewGroup, with no activity and one owner tag compared by equality.
 */
package ads.banner.hostimpl

import android.app.Activity
import android.view.ViewGroup
import ads.banner.host.HostContainer

class ViewGroupHost(
    private val parent: ViewGroup
) : HostContainer {

    private var _tag: Any? = null

    override fun getParent(): ViewGroup = parent

    override fun getActivity(): Activity? = null

    override fun isOwnedBy(owner: Any): Boolean {
        return _tag == owner
    }

    override fun setTag(tag: Any) {
        _tag = tag
    }

    /**
     * Clears every child of the parent, not only views added for the ad.
     */
    override fun close() {
        parent.removeAllViews()
    }
}
