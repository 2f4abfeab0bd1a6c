/*
 * Reports an event on click, then launches the checked apps in the download item for the pager's
 * current fragment.
 */
package app.cleanup.appmanager.size

import android.view.View
import app.tracking.EventReporter
import cleanup.appmanager.AppManagerActivity
import text.decode.StringDecoder as StringCodec

class TabActionClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        EventReporter.reportSimple(StringCodec.decode(ByteArray(0), 225))
        val fragment = activity.pagerAdapter?.currentFragment
        // The usage fragment uses key 1 and the size fragment uses key 2, while any other or null
        // fragment uses key 3; the safe call skips an absent entry.
        if (fragment is AppUsageFragment) {
            activity.viewModel.downloadItems[1]?.launchCheckedApps()
        } else if (fragment is AppSizeFragment) {
            activity.viewModel.downloadItems[2]?.launchCheckedApps()
        } else {
            activity.viewModel.downloadItems[3]?.launchCheckedApps()
        }
    }

}
