/*
 * Handles ad-load state for CoolDownFragment: true shows the exit layout's tip text, while false
 * or null makes the whole exit layout invisible only if the tip was already visible, and otherwise
 * changes nothing.
 */
package app.scenes.cooldown

import android.view.View

import androidx.lifecycle.Observer

/**
 * 广告加载状态监听器
 */
class LoadingVisibilityObserver<T>(val fragment: CoolDownFragment) : Observer<Boolean?> {

    override fun onChanged(isVisible: Boolean?) {
        // 检查广告准备状态并相应地将视图设置为可见或不可见
        if (isVisible == true) {
            CoolDownFragment.binding(fragment).exitCoolDownLayout.tipText.visibility = View.VISIBLE
        } else {
            if (CoolDownFragment.binding(fragment).exitCoolDownLayout.tipText.visibility == View.VISIBLE) {
                CoolDownFragment.binding(fragment).exitCoolDownLayout.root.visibility = View.INVISIBLE
            }
        }
    }


}
