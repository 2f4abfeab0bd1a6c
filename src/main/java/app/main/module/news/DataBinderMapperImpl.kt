/*
 * Turns an inflated news layout into its binding object by layout id, and turns a layout tag
 * string back into that id. getLayoutId and getDataBinder cover the same nine layouts. For
 * news_fragment_tt both rely on TT_TAG, so the tag read back from the view must match it.
 * Multi-root inflation and BR id names are not served.
 */
package app.main.module.news

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.main.module.news.databinding.NewsFragmentTtBindingImpl

// The news module's data-binding mapper: the content SDK's tab (news_fragment_tt) and the news feed's pages and items (text, one image, three images, video, content-feed ad).
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.news_fragment_tt -> {
                // Only this layout's root tag is checked; a mismatch makes require throw
                // IllegalArgumentException instead of building a binding on the wrong view.
                require(tag == TT_TAG) { "The tag for news_fragment_tt is invalid. Received: $tag" }
                NewsFragmentTtBindingImpl(component, view)
            }
            R.layout.news_fragment_news_multi -> app.news.impl.feed.databinding.ScreenInfo(component, view)
            R.layout.news_fragment_news_single -> fragment.provider.databinding.BaseDialogFragment(component, view)
            R.layout.news_fragment_container -> app.news.impl.feature.databinding.ScanState(component, view)
            R.layout.news_item_news -> app.news.client.main.databinding.NewsItemNewsBinding(component, view)
            R.layout.news_item_news_image3 -> app.news.ad.viewholder.NewsImageBinding(component, view)
            R.layout.news_item_news_image -> app.news.databinding.NewsItemNewsImageBinding(component, view)
            R.layout.news_item_news_video -> app.news.ad.viewholder.NewsVideoBinding(component, view)
            R.layout.news_item_news_ad -> app.news.databinding.AdItemBinding(component, view)
            else -> null
        }
    }

    /**
     * This always returns null, so no layout here can be bound when its views come as several
     * roots.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Unknown or null tags give 0, which is never a valid resource id.
     */
    override fun getLayoutId(tag: String?): Int = when (tag) {
        TT_TAG -> R.layout.news_fragment_tt
        "layout/news_fragment_news_multi_0" -> R.layout.news_fragment_news_multi
        "layout/news_fragment_news_single_0" -> R.layout.news_fragment_news_single
        "layout/news_fragment_container_0" -> R.layout.news_fragment_container
        "layout/news_item_news_0" -> R.layout.news_item_news
        "layout/news_item_news_image3_0" -> R.layout.news_item_news_image3
        "layout/news_item_news_image_0" -> R.layout.news_item_news_image
        "layout/news_item_news_video_0" -> R.layout.news_item_news_video
        "layout/news_item_news_ad_0" -> R.layout.news_item_news_ad
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        /**
         * One constant for both the tag check and the tag lookup keeps the two in step.
         */
        const val TT_TAG = "layout/news_fragment_tt_0"
    }
}
