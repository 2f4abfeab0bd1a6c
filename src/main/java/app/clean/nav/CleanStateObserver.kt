/*
 * Reacts to each posted value by casting it to a Sequence and writing its end and start sizes into
 * the cleanup header's size, title and action views.
 */
package app.clean.nav

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.Observer
import app.clean.junk.header.CleanupJunkContainer
import app.clean.model.Sequence
import app.cache.CacheSettings as CacheSettingsHolder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.vellafen.module.tx.TxCleanFragment

// Shows the total and cleanable sizes; the action is only clickable when something can be cleaned.
class CleanStateObserver<T>(val fragment: TxCleanFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The cast throws if the observed value is not a Sequence, so T must be a Sequence for
        // this observer to work.
        val cacheSettings =
            t as Sequence
        val cleanup: CleanupJunkContainer = fragment.cleanContainer
        // The size view reads "/" followed by the formatted end value and its unit, with the
        // number and the unit formatted separately from the same value.
        cleanup.binding.sizeView.text =
            ("/"
                    + CacheSettingsHolder.formatSize(cacheSettings.end)
                    + CacheSettingsHolder.formatUnit(
                cacheSettings.end
            ))
        val titleView = cleanup.binding.titleView
        titleView.text =
            BuilderDecoder.newBuilder(byteArrayOf(), 141, titleView)
                .append(oOO0o00O.decode(byteArrayOf(), 134))
                .append(CacheSettingsHolder.formatSize(cacheSettings.start))
                .append(CacheSettingsHolder.formatUnit(cacheSettings.start))
                .toString()
        // Only a start of exactly zero takes the disabled branch; any other value, negative
        // included, takes the enabled one.
        if (cacheSettings.start == 0L) {
            cleanup.binding.actionText.text =
                ByteStringDecoder.decode(byteArrayOf(), 80)
            BuilderDecoder.applyAlpha(byteArrayOf(), 158, cleanup.binding.actionText, 0.5f)
            cleanup.binding.actionText.isClickable = false
        } else {
            val actionView = cleanup.binding.actionText
            actionView.text =
                BuilderDecoder.createBuilder(byteArrayOf(), 0, actionView)
                    .append(oOO0o00O.decode(byteArrayOf(), 201))
                    .append(CacheSettingsHolder.formatSize(cacheSettings.start))
                    .append(CacheSettingsHolder.formatUnit(cacheSettings.start))
                    .append(')')
                    .toString()
            // Alpha is reset to 1 here so that a view dimmed by an earlier zero update becomes
            // fully visible again.
            cleanup.binding.actionText.alpha = 1f
            cleanup.binding.actionText.isClickable = true
        }
    }
}
