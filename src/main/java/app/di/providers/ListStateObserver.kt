/*
 * Applies each list state emission to the feed fragment's adapter and swipe layout, checking
 * success, loading and error in that order. Success replaces the items and stops refreshing.
 * Loading shows the indicator only while the list is empty. Error stops refreshing and, for an
 * empty list, shows the error view with a banner ad in its container. Success and error also log a
 * decoded message.
 */
package app.di.providers

import android.widget.FrameLayout
import androidx.lifecycle.Observer
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import app.image.log.Logger as AppLog
import app.di.providers.databinding.FeedListBinding
import app.ad.web.template.AdTemplateIds
import app.ad.web.template.ImageTextAdTemplate
import app.ad.web.template.MediaAdTemplate
import com.drakeet.multitype.MultiTypeAdapter
import core.list.state.ListState

class ListStateObserver<T>(
    val fragment: NewsFeedListFragment,
    val adapter: MultiTypeAdapter
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(state: T) {
        // Throws ClassCastException if anything other than a ListState is observed; the binding
        // cast likewise requires the fragment to hold a FeedListBinding.
        val typedState = state as ListState
        val binding = fragment.binding as FeedListBinding
        val swipeRefresh = binding.swipeLayout
        if (typedState.isSuccess) {
            // 直接更新
            adapter.setItems(typedState.data as List<NameStatusRecord>)
            swipeRefresh.isRefreshing = false
            // XOR chain decoding of the embedded bytes
            val logBytes = byteArrayOf()
            // Decodes back to front: each byte is XORed with the byte before it, then byte 0 with
            // a fixed key, so [1, 3] with key 34 becomes [35, 2].
            var index = logBytes.size - 1
            while (index >= 1) {
                logBytes[index] = (logBytes[index].toInt() xor logBytes[index - 1].toInt()).toByte()
                index--
            }
            if (logBytes.isNotEmpty()) logBytes[0] = (34 xor logBytes[0].toInt()).toByte()
            AppLog.logger.info(String(logBytes, Charsets.UTF_8))
        } else if (typedState.isLoading) {
            // 当列表为空时显示加载指示器
            if (adapter.itemCount == 0) swipeRefresh.isRefreshing = true
        } else if (typedState.isError) {
            swipeRefresh.isRefreshing = false
            if (adapter.itemCount == 0) {
                swipeRefresh.hideStateViews()
                // Attaching only when the view has no parent keeps repeated errors from adding it
                // twice, which Android rejects.
                if (swipeRefresh.errorView.view.parent == null) swipeRefresh.addView(swipeRefresh.errorView.view)
                swipeRefresh.errorView.let {
                    it.view.findViewById<FrameLayout>(R.id.ad_container)?.run {

                        // Cleared first so a repeated error replaces the previous banner instead
                        // of stacking another.
                        removeAllViews()
                        val idBytes = byteArrayOf()
                        var index = idBytes.size - 1
                        while (index >= 1) {
                            idBytes[index] = (idBytes[index].toInt() xor idBytes[index - 1].toInt()).toByte()
                            index--
                        }
                        if (idBytes.isNotEmpty()) idBytes[0] = (47 xor idBytes[0].toInt()).toByte()
                        val adId = String(idBytes, Charsets.UTF_8)
                        // The template comes from a random entry of layoutIds, because
                        // Math.random() times size truncates to an index below size. Only an id of
                        // 3 gives the image-text template, so ids [1, 3] pick each template half
                        // the time.
                        BannerAdLoader.getInstance().createBanner(
                            adId,
                            ViewGroupHostFactory.create(this),
                            fragment.viewLifecycleOwner,
                            AdTemplateIds.layoutIds.let { ids ->
                                if (ids[(Math.random() * ids.size).toInt()] == 3)
                                    ImageTextAdTemplate() else MediaAdTemplate()
                            },
                            adStatusCallback = ErrorBannerListener
                        )
                    }
                }
            }
            val logBytes = byteArrayOf()
            var index = logBytes.size - 1
            while (index >= 1) {
                logBytes[index] = (logBytes[index].toInt() xor logBytes[index - 1].toInt()).toByte()
                index--
            }
            if (logBytes.isNotEmpty()) logBytes[0] = (141 xor logBytes[0].toInt()).toByte()
            AppLog.logger.info(String(logBytes, Charsets.UTF_8))
        }
    }
}
