/*
 * Expands the search box when the edit field gains focus: a 400 ms animator widens it through
 * WidthUpdateListener, and the ScanState block swaps the middle text and search button for the
 * close button.
 */
package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import android.view.View
import app.base.BaseComponent as BaseApplication
import text.decode.StringDecoder as ResourceAccessor
import cleanup.appmanager.AppManagerActivity

class SearchFocusListener(private val activity: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Checks the field's current focus rather than hasFocus, so losing focus starts no
        // animation; the widths mirror the close listener, 240 to 666 px at density 2.0.
        if (activity.searchEditText.isFocused) {
            //编辑框获取焦点出现动画
            val valueAnimator = ValueAnimator.ofInt((120f * ResourceAccessor.resolveMetrics(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt(),
                    (333 * ResourceAccessor.resolveMetrics(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt())
                    .setDuration(400)
            valueAnimator.addUpdateListener(WidthUpdateListener(activity))
            valueAnimator.addListener(ScanState {
                activity.middleTextLayout.visibility = View.GONE
                activity.searchButton.visibility = View.GONE
                activity.searchCloseButton.visibility = View.VISIBLE
            })
            valueAnimator.start()
        }
    }

}
