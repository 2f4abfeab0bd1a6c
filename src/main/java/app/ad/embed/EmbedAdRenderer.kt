/*
 * Places an embedded banner ad into a caller's container. It first requires a lifecycle owner
 * reachable from the container's context. It then pads inner embeds and asks the shared banner
 * loader to fill the container through a view-group host. The loader's status callbacks drive
 * logging, event tracking and, for two statuses, closing the caller-supplied closeable.
 */
package app.ad.embed

import text.decode.StringDecoder
import ui.tab.util.DensityUtils as DialogSize
import app.battery.watch.Logs as ResourceKeys
import app.storage5.EventTracker
import app.lifecycle.ext.android.context.owner.findLifecycleOwner
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import android.view.ViewGroup
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

class EmbedAdRenderer : EmbedAdDisplayAdapter.oOO0o00O {
    override fun oOO0o00O(
        frameLayout: ViewGroup,
        closeable: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType
    ) {
        // Without a lifecycle owner no ad is requested at all. The context's class name is logged
        // so the host that failed can be identified.
        val lifecycle = frameLayout.context.findLifecycleOwner()
        if (lifecycle == null) {
            ResourceKeys.getFirstKeyRequest().log(
                StringDecoder.decode(
                    byteArrayOf(),
                    112
                ) + frameLayout.context?.javaClass?.name
            )
            return
        }

        // Only inner embeds get the symmetric horizontal padding; other types keep whatever
        // padding the container already has.
        if (adType == EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            frameLayout.setPadding(DialogSize.horizontalPadding(), 0, DialogSize.horizontalPadding(), 0)
        }
        val bytes = byteArrayOf()
        // The ad unit string is rebuilt from the last byte backwards, so each byte is XORed with
        // its predecessor before that predecessor itself changes. The first byte is then XORed
        // with a fixed key.
        for (index in 8 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (75 xor bytes[0].toInt()).toByte()
        BannerAdLoader.instance.loadAd(
            String(bytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O),
            ViewGroupHostFactory.create(frameLayout)
        ) { event ->
            when (event.status.ordinal) {
                3 -> {
                    ResourceKeys.getFirstKeyRequest().log(StringDecoder.decode(byteArrayOf(), 13))
                    val eventBytes = byteArrayOf()
                    for (index in 16 downTo 1) {
                        eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                    }
                    eventBytes[0] = (eventBytes[0].toInt() xor 117).toByte()
                    EventTracker.track(String(eventBytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O))
                }
                4 -> {
                    val eventBytes = byteArrayOf()
                    for (index in 17 downTo 1) {
                        eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                    }
                    eventBytes[0] = (eventBytes[0].toInt() xor 52).toByte()
                    EventTracker.track(String(eventBytes, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O))
                }
                // A null closeable is skipped, and closing is the only effect these two statuses
                // have.
                6, 7 -> {
                    closeable?.close()
                }
            }
        }

    }
}
