/*
 * Handles banner status updates for the splash fragment, choosing a case by the status ordinal.
 * One case gives the container a white background and releases the image view, and one case
 * reports -1. Two cases report -3 or -2 and remove the fragment, and any other ordinal is ignored.
 */
package app.permission.ui.dialog

import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as ByteStringDecoder
import app.lib.kit.core.util.view.LifecycleBinder
import app.download.model2.ValueConsumer
import app.ad.display.AdStatusRecord
import text.decode.StringDecoder
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class SplashStateHandler<T>(
    val fragment: SplashAdFragment
) : ValueConsumer<T> {
    override fun accept(value: T) {
        val status = (value as AdStatusRecord<*>)
        if (LifecycleBinder.isLoggable(1)) {
            LogUtil.debug(StringDecoder.decode(byteArrayOf(), 135) + status.status)
        }
        // 按广告状态的序号分别处理
        when (status.status.ordinal) {
            3 -> {
                val view: View = fragment.binding.adContainer
                // -1 is 0xFFFFFFFF, so the container gets an opaque white background.
                view.setBackgroundDrawable(ColorDrawable(-1))
                val image: AppCompatImageView = fragment.binding.imageView
                LifecycleBinder.release(image)
            }

            // Ordinal 4 reports -1 but leaves the fragment in place, unlike 6 and 7.
            4 -> fragment.getBtnObserver().onResult(-1)

            6 -> {
                fragment.getBtnObserver().onResult(-3)
                fragment.navigateNext()
            }

            7 -> {
                if (LifecycleBinder.isLoggable(3)) {
                    LogUtil.warn(ByteStringDecoder.decode(byteArrayOf(), 167).toString())
                }
                fragment.getBtnObserver().onResult(-2)
                fragment.navigateNext()
            }

            else -> return
        }
    }
}
