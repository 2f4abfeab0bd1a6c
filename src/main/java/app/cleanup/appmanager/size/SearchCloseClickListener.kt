package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import android.view.View
import app.base.BaseComponent as BaseApplication
import app.util.reflect.ResourceAccessor
import cleanup.appmanager.AppManagerActivity

class SearchCloseClickListener(private val activity: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val valueAnimator = ValueAnimator.ofInt((333 * ResourceAccessor.resolve(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt(),
                (120f * ResourceAccessor.resolve(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt()).setDuration(400L)
        valueAnimator.addUpdateListener(WidthAnimListener(activity))
        valueAnimator.addListener(ScanState {

            activity.getSearchEditText().clearFocus()
            activity.getSearchEditText().setText("")
            activity.getMiddleTextLayout().visibility = View.VISIBLE
            activity.getSearchCloseButton().visibility = View.GONE
            activity.getSearchButton().visibility = View.VISIBLE
            activity.hideSoftInput(activity.window?.peekDecorView()?.windowToken)
        })
        valueAnimator.start()
    }

}
