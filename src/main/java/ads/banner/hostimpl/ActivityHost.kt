/*
 * Host backed by an activity that places ads in its content frame and keeps one owner tag,
 * compared by equality.
 */
package ads.banner.hostimpl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.banner.host.HostContainer

class ActivityHost(
    private val activity: Activity
) : HostContainer {

    private var _tag: Any? = null

    /**
     * Returns null when the content view is missing or isn't a ViewGroup.
     */
    override fun getParent(): ViewGroup? =
        activity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun getActivity(): Activity? = activity

    override fun isOwnedBy(owner: Any): Boolean {
        return _tag == owner
    }

    override fun setTag(tag: Any) {
        _tag = tag
    }

    override fun close() {}
}
