/*
 * Turns an item click into an ad launch through AdLauncher, using the host fragment's context as
 * the activity.
 */
package app.di.providers

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ad.launch.AdLauncher
import base.ui.fragment.AdHostFragment

/**
 * 列表项点击处理：根据当前宿主 Fragment 启动广告跳转逻辑。
 */
class FeedItemClickHandler(private val host: AdHostFragment) : ClickListener {

    /**
     * When the host's context is null or not a FragmentActivity, the click is silently dropped.
     */
    override fun onAction(item: AdDetailHost, view: View) {
        (host.getContext() as? FragmentActivity)?.let { activity ->
            AdLauncher.launch(activity, item)
        }
    }
}
