/*
 * Reacts to the ad configuration result and marks the fragment's shared timeout flag as settled.
 * On success it loads a banner into the fragment's container and passes status updates to
 * SplashStateHandler. On failure it reports -3 and removes the fragment.
 */
package app.permission.ui.dialog

import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import text.decode.StringDecoder as ByteStringDecoder
import app.download.model2.Result2 as LoadResult
import ads.banner.BannerAdLoader
import app.ad.display.AdStatusRecord

class AdStateObserver<T>(
    val fragment: SplashAdFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        val result = value as LoadResult<*>
        val state = fragment.timeoutState
        // 已收到结果，超时处理不再生效
        state?.timedOut?.compareAndSet(false, true)
        if (result.isSuccess()) {
            val adUnitId = ByteStringDecoder.decode(byteArrayOf(), 215)
            val bannerAdLoader = BannerAdLoader.getInstance()
            val container: FrameLayout = fragment.binding.adContainer
            val owner: LifecycleOwner = fragment.viewLifecycleOwner
            // The banner is tied to the view lifecycle owner, and its status callbacks reach the
            // same fragment through SplashStateHandler.
            bannerAdLoader.loadBanner(adUnitId, container, owner, SplashStateHandler<AdStatusRecord<*>>(fragment))
        } else {
            fragment.getBtnObserver().onResult(-3)
            fragment.navigateNext()
        }
    }
}
