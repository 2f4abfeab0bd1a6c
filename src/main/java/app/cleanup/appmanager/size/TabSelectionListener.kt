/*
 * Keeps the pager, checked positions and popup in step with TabLayout: selecting a tab moves the
 * ViewPager, clears the checked positions and checks a default for the first two tabs, while
 * unselecting shows a popup and tab icon chosen by the pager's current fragment.
 */
package app.cleanup.appmanager.size

import app.cleanup.R
import cleanup.appmanager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import text.decode.StringDecoder as StringCodec

class TabSelectionListener(private val activity: AppManagerActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab or position skips everything.
        tab?.position?.let {
            activity.viewPager?.currentItem = it
            activity.viewModel.observableCheckedPositions.value?.clear()

            // Tab 0 checks position 3 and tab 1 checks position 5; any other tab leaves nothing
            // checked after the clear.
            when (it) {
                0 -> {
                    activity.viewModel.setChecked(3, true)
                }
                1 -> {
                    activity.viewModel.setChecked(5, true)

                }

            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val fragment = activity.pagerAdapter?.currentFragment
        if (fragment is AppUsageFragment) {
            // Shows the popup when none exists or the existing one is hidden; a popup that is
            // already showing is left alone.
            if (activity.popupWindow != null && !activity.popupWindow!!.isShowing) {
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 13))
            }else if(activity.popupWindow == null){
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 13))
            }
            activity.updateTabIcon(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is AppSizeFragment) {
            if (activity.popupWindow != null && !activity.popupWindow!!.isShowing) {
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 209))
            }else if(activity.popupWindow == null){
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 209))
            }
            activity.updateTabIcon(R.drawable.app_manager_pop_down, 0)
        } else if (fragment is InstallTimeFragment) {
            if (activity.popupWindow != null && !activity.popupWindow!!.isShowing) {
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 82))
            }else if(activity.popupWindow == null){
                activity.showPopupWindow(StringCodec.decode(ByteArray(0), 82))
            }
            // The install-time fragment passes 1 to updateTabIcon, where the other two fragments
            // pass 0.
            activity.updateTabIcon(R.drawable.app_manager_pop_down, 1)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
