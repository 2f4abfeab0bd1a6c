package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import android.view.View
import app.base.BaseComponent as BaseApplication
import app.util.reflect.ResourceAccessor
import cleanup.appmanager.AppManagerActivity

class SearchFocusListener(private val activity: AppManagerActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (activity.getSearchEditText().isFocused) {
            //编辑框获取焦点出现动画
            val valueAnimator = ValueAnimator.ofInt((120f * ResourceAccessor.resolve(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt(),
                    (333 * ResourceAccessor.resolve(ByteArray(0), 211, BaseApplication.baseAppComponent.context().resources).density + 0.5f).toInt())
                    .setDuration(400)
            valueAnimator.addUpdateListener(WidthUpdateListener(activity))
            valueAnimator.addListener(ScenesState {
                activity.getMiddleTextLayout().visibility = View.GONE
                activity.getSearchButton().visibility = View.GONE
                activity.getSearchCloseButton().visibility = View.VISIBLE
            })
            valueAnimator.start()
        }
    }

}
