/*
 * Describes where ad views go: a parent group, an optional activity, an owner tag and a close
 * step.
 */
package ads.banner.host

import android.app.Activity
import android.view.ViewGroup

interface HostContainer {

    fun getParent(): ViewGroup?

    fun getActivity(): Activity?

    fun isOwnedBy(owner: Any): Boolean

    fun setTag(owner: Any)

    fun close()
}
