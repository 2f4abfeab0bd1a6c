/*
 * Shrinks the search box back when the close button is clicked: a 400 ms animator drives the width
 * through WidthAnimListener, and the ScanState block resets the search views.
 */
package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import android.view.View
import app.base.BaseComponent as BaseApplication
import text.decode.StringDecoder as ResourceAccessor
import cleanup.appmanager.AppManagerActivity

class SearchCloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Endpoints are dp multiplied by density, then rounded by adding 0.5 and truncating; at
        // density 2.0, 333 gives 666 px and 120 gives 240 px.
        val valueAnimator = ValueAnimator.ofInt((333 * ResourceAccessor.resolveMetrics(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt(),
                (120f * ResourceAccessor.resolveMetrics(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt()).setDuration(400L)
        valueAnimator.addUpdateListener(WidthAnimListener(activity))
        valueAnimator.addListener(ScanState {

            activity.searchEditText.clearFocus()
            activity.searchEditText.setText("")
            activity.middleTextLayout.visibility = View.VISIBLE
            activity.searchCloseButton.visibility = View.GONE
            activity.searchButton.visibility = View.VISIBLE
            // A missing window or decor view passes a null token.
            activity.hideSoftInput(activity.window?.peekDecorView()?.windowToken)
        })
        valueAnimator.start()
    }

}
