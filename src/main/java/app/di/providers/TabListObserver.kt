/*
 * Rebuilds a NewsFeedTabFragment's tab strip each time the RxJava consumer receives a tab list. It
 * logs the list size, clears the tabs, keeps only the successful entries and adds one scaled text
 * tab for each. The filtered list is then stored on the fragment, directly and in its pending
 * reference. After that, a SetupTabsRunnable is posted through the fragment's lifecycle binder and
 * the error state is hidden.
 */
package app.di.providers

import androidx.core.content.ContextCompat
import app.image.log.Logger as AppLog
import app.di.providers.databinding.FeedTabListBinding
import app.kit.lifecycle.LifecycleBinder
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabListObserver<T : Any>(val owner: NewsFeedTabFragment) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(o: T) {
        val tabs = o as List<NameStatusRecord>
        // XOR chain decoding of the embedded bytes
        val bytes = byteArrayOf()
        var index = 19
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (144 xor bytes[0].toInt()).toByte()
        AppLog.logger.debug(String(bytes, Charsets.UTF_8) + " " + tabs.size)
        val binding = owner.binding as FeedTabListBinding
        binding.tabLayout.run {
            removeAllTabs()
            // Failed entries are dropped, so tab positions follow successTabs indexes, not the
            // incoming list.
            val successTabs = tabs.filter { it.isSuccess }
            successTabs.forEach { tab ->

                val tabRef = newTab()
                val context = owner.requireContext()
                val textView = TextScaleTextView(context)
                val scaler = textView.textScaler
                scaler.baseSize = 18f
                scaler.sizeUnit = 1
                // Unit 1 is TypedValue's dip unit, and the size is scale times 18, so a scale of
                // 1.2 gives 21.6.
                scaler.target.setTextSize(1, scaler.scale * 18f)
                textView.text = tab.name
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
                tabRef.customView = textView
                // tabCount is 0 only while adding the first tab, so only that tab is selected.
                addTab(tabRef, tabCount == 0)
            }
            owner.feedTabs = successTabs
            owner.pendingTabs.getAndSet(successTabs)
            // 创建 Runnable 并发布
            val r = SetupTabsRunnable(owner)
            LifecycleBinder.from(owner).post(r)

            owner.showError(false, null)
        }
    }
}
