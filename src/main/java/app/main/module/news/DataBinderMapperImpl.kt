package app.main.module.news

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.main.module.news.databinding.NewsFragmentTtBindingImpl

// The news module's data-binding mapper: the content SDK's tab (news_fragment_tt).
class DataBinderMapperImpl : DataBinderMapper() {

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag
        return when (layoutId) {
            R.layout.news_fragment_tt -> {
                require(tag == TT_TAG) { "The tag for news_fragment_tt is invalid. Received: $tag" }
                NewsFragmentTtBindingImpl(component, view)
            }
            else -> null
        }
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = if (tag == TT_TAG) R.layout.news_fragment_tt else 0

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val TT_TAG = "layout/news_fragment_tt_0"
    }
}
