/*
 * Holds a soft reference to a HostContainer and uses it to supply an Activity or Context and to
 * place ad views. Once the container is collected or never set, the getters return null and
 * showAdView throws.
 */
package app.ad.container

import text.decode.StringDecoder
import ads.banner.host.HostContainer
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.sdk.ad.host.AdViewHost
import java.lang.ref.SoftReference

class AdContainerHolder : AdViewHost {

    // 广告容器软引用，内存不足时可被回收
    var containerRef: SoftReference<HostContainer>? = null

    /**
     * 获取Activity，容器没有时从父视图的上下文中查找
     */
    override fun getActivity(): Activity? {
        return getContainer()?.getActivity() ?: run {
            getContainer()?.getParent()?.context?.let { context ->
                when (context) {
                    is Activity -> context
                    is ContextWrapper -> {
                        // Only one wrapper layer is unwrapped; a wrapper around another wrapper
                        // yields null.
                        val base = context.baseContext
                        if (base is Activity) base else null
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * 获取上下文
     */
    fun getContext(): Context? {
        // Unlike getActivity, the parent's context is returned without unwrapping, so it may not
        // be an Activity.
        return getContainer()?.getActivity() ?: getContainer()?.getParent()?.context
    }

    override fun showAdView(adView: View?, placementId: String?) {
        if (adView == null) {
            throw Exception(StringDecoder.decode(byteArrayOf(), 24) + placementId + "]")
        }
        val container = getContainer()?.getParent() ?: run {
            throw Exception(StringDecoder.decode(byteArrayOf(), 18) + placementId + "]")
        }
        // Existing children are removed first, so the parent shows only the newest ad view.
        container.removeAllViews()
        container.addView(adView)
    }

    fun getContainer(): HostContainer? {
        // Null when no reference was assigned or the referent was cleared under memory pressure.
        return containerRef?.get()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 204)
        }
    }
}
