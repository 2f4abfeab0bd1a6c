/*
 * Maps the stored size setting to the landing-page font size of the owner's CPU ad loader each
 * time a value arrives.
 */
package ads.cpu.feed

import android.view.View
import app.feed.cpu.loader.CpuAdLoader
import app.link.storage.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import io.reactivex.rxjava3.functions.Consumer

class FontSizeConsumer<T : Any>(private val owner: BaseCpuFeedSource.Owner) : Consumer<T> {
    override fun accept(sw: T) {
        // The incoming value and the owner's current request value must be a View and a
        // CpuAdLoader. Otherwise the cast throws ClassCastException.
        val view = sw as View
        val loader = owner.outer.request.value as CpuAdLoader
        val setting: Int = SettingsStore.getInstance().getCount()
        if (setting == 1) {
            loader.fontSize = CpuLpFontSize.LARGE
        } else if (setting == 2) {
            loader.fontSize = CpuLpFontSize.EXTRA_LARGE
        } else if (setting == 3) {
            loader.fontSize = CpuLpFontSize.XX_LARGE
        } else {
            // Setting 2 and any other value, such as 0 or 4, both give EXTRA_LARGE.
            loader.fontSize = CpuLpFontSize.EXTRA_LARGE
        }
    }
}
