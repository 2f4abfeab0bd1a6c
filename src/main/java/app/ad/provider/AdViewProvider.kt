/*
 * Builds an ad view for a container host, with subclasses supplying requestAd and isReady.
 * createView needs the host's context, requests the card, picks a renderer by the card's position,
 * and wraps the rendered view in an AdContainerLayout. isReady is called once that layout has been
 * laid out.
 */
package app.ad.provider

import lib.core.util.CoroutineUtil
import text.decode.StringDecoder
import androidx.lifecycle.LifecycleOwner
import lib.widget.binding.AdItemBinding
import lib.widget.binding.ClickListener
import ad.timeout.AdEventReporter
import app.ad.container.AdContainerHolder
import ads.banner.render.ViewRenderer
import app.ad.display.AdCardInfo
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vellafen.apiimpl.ad.widget.AdContainerLayout
import java.lang.ref.SoftReference
import java.util.concurrent.atomic.AtomicInteger

abstract class AdViewProvider {

    abstract val type: String

    abstract fun isReady(): Boolean


    abstract fun requestAd(context: Context, posId: String, activity: LifecycleOwner?, listener: AdEventReporter?): AdCardInfo

    var cachedView: SoftReference<View>? = null

    @Throws(Exception::class)
    fun createView(
        posId: String,
        host: AdContainerHolder,
        positionBinding: ViewRenderer?,
        bannerBinding: ViewRenderer?,
        listener: AdEventReporter
    ): View {
        // Fails with an exception before any ad request when the host has no context.
        val mContext = host.getContext() ?: throw Exception(
            StringDecoder.decode(byteArrayOf(), 59)
        )
        // The activity is passed only when it is a FragmentActivity; otherwise requestAd gets
        // null.
        val cardInfo = requestAd(
            mContext,
            posId,
            host.getActivity() as? FragmentActivity,
            listener
        )

        // Position 4 uses the banner renderer, falling back to ClickListener(null, 1); every other
        // position uses the position renderer or a new AdItemBinding.
        val itemBinding = when (cardInfo.position) {
            4-> bannerBinding ?: ClickListener(null, 1)
            else -> positionBinding ?: AdItemBinding()
        }

        val adContainerLayout = AdContainerLayout(mContext)
        val atomic: AtomicInteger = CoroutineUtil.counter
        // A layout that is already laid out calls isReady at once; otherwise a listener waits for
        // the first layout pass.
        if (adContainerLayout.isLaidOut && adContainerLayout.isLayoutRequested.not()) {
            isReady()
        } else {
            adContainerLayout.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first, so later layout passes do not call isReady again.
                        v.removeOnLayoutChangeListener(this)
                        isReady()
                    }
                }
            )
        }
        val view = itemBinding.createView(
            mContext, adContainerLayout, cardInfo
        )
        // The view's padding moves to the container and is then zeroed on the view, so the spacing
        // is applied once rather than twice.
        adContainerLayout.setPadding(
            view.paddingStart,
            view.paddingTop,
            view.paddingEnd,
            view.paddingBottom
        )
        view.setPadding(0, 0, 0, 0)
        // Width takes displayIndex and height takes slotIndex from the card.
        adContainerLayout.contentWidth = cardInfo.displayIndex
        adContainerLayout.contentHeight = cardInfo.slotIndex
        adContainerLayout.positionType = cardInfo.position
        adContainerLayout.contentScale = 1f
        adContainerLayout.addView(view)
        // Returns the wrapping container, not the rendered inner view.
        return adContainerLayout
    }
}
