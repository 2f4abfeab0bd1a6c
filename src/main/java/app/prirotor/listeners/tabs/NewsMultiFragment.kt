/*
 * Shows a channel's news as tabs over a view pager, with one page fragment per tab entry. The view
 * model lives in the hosting activity's store, and initData fills it from the fragment arguments
 * before loading starts. initData also fetches a presenter for the channel and calls its onCreate,
 * and later lifecycle events forward onResume and onDestroy to it. loadData shows the loading
 * view, hides the error view and launches a FeedItemHolder on the model. Tab results arrive
 * through tabList, which is observed for the lifetime of the view.
 */
package app.prirotor.listeners.tabs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder as oOO0o00O
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.ui.base3.ApiViewModel
import app.ui.base.binding.PlainBindingFragment as BindingFragment
import app.fragment.router.FragmentTag
import app.view.card.NamePair
import app.fragment.router.ComponentRegistry
import app.main.modules.feed.R
import app.news.impl.feed.databinding.ScreenInfo
import app.news.single.NewsSingleFragment
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.google.android.material.tabs.TabLayout

class NewsMultiFragment : BindingFragment() {

    /**
     * Built on first access with the child fragment manager, so the page fragments belong to this
     * fragment rather than the activity.
     */
    val pagerAdapter: NewsPagerAdapter by lazy {
        NewsPagerAdapter(childFragmentManager)
    }

    override fun getLayoutId(): Int {
        return R.layout.news_fragment_news_multi
    }

    // Looks the view model up in the activity's store, creating and storing it when missing.
    override fun createViewModel(): ApiViewModel {
        val activity = requireActivity()
        val factory: ViewModelProvider.Factory = NewsMultiViewModelFactory()
        val viewModelStore = activity.viewModelStore
        // canonicalName is null for local and anonymous classes, and a key cannot be formed
        // without it.
        val canonicalName = NewsMultiViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = NewsMultiViewModel::class.java
        // The key uses the same DefaultKey prefix plus canonical name that ViewModelProvider uses
        // for a plain class lookup, so this instance is shared with any lookup by class in the
        // same activity.
        val key = BuilderDecoder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName)
        var viewModel: ViewModel? = ViewModelProvider(viewModelStore, factory).get(key, NewsMultiViewModel::class.java)
        return viewModel as NewsMultiViewModel
    }

    override fun initView() {
        val tabLayout = (binding() as ScreenInfo).tabLayout
        val viewPager = (binding() as ScreenInfo).viewPager
        // When a tab is selected, this listener moves the pager to that tab's position.
        val listener = PagerTabListener(viewPager)
        // Register the tab listener only once.
        if (!tabLayout.ooOoo0oo.contains(listener)) {
            tabLayout.ooOoo0oo.add(listener)
        }
        (binding() as ScreenInfo).tabLayout.setupWithViewPager((binding() as ScreenInfo).viewPager)
        (binding() as ScreenInfo).errorLayout.errorView.setOnClickListener(RefreshClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (getModel() as NewsMultiViewModel).presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        (getModel() as NewsMultiViewModel).presenter?.onResume()
    }

    override fun initData() {
        // A missing argument or null arguments give an empty channel name, and a missing type
        // gives 0.
        val channelName = arguments?.getString(oOO0o00O.decode(byteArrayOf(), 112), "")?:""
        val type = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 151))?:0
        (getModel() as NewsMultiViewModel).apply {
            val tag = ByteStringDecoder.decode(byteArrayOf(), 72)
            val builder = StringBuilder()
            BuilderDecoder.appendDecoded(byteArrayOf(), 75, builder, channelName)
            FragmentTag.instance.info(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 188)).append(type).toString())
            this.type = type
            this.channelName = channelName
            // The presenter is found by channel name and can be null.
            this.presenter = ComponentRegistry.getInstance().getEntry(channelName)
        }
        (getModel() as NewsMultiViewModel).presenter?.onCreate()
        loadData()
    }

    override fun initObserver() {
        (getModel() as NewsMultiViewModel).tabList.observe(viewLifecycleOwner, TabDataObserver(this))
    }

    fun loadData() {
        FragmentTag.instance.info(ByteStringDecoder.decode(byteArrayOf(), 49), oOO0o00O.decode(byteArrayOf(), 119) + this)
        (binding() as ScreenInfo).loadingView.setVisibility(View.VISIBLE)
        (binding() as ScreenInfo).errorLayout.errorView.setVisibility(View.GONE)
        (getModel() as NewsMultiViewModel).let {
            // The FeedItemHolder gets the model and a null second argument.
            it.launch(FeedItemHolder(it, null))
        }
    }

    companion object {
        @JvmField val companion = this
        init {
            // Decoded at class load; the results are not used.
            oOO0o00O.decode(byteArrayOf(), 254)
            oOO0o00O.decode(byteArrayOf(), 187)
            oOO0o00O.decode(byteArrayOf(), 46)
        }
    }

    /**
     * A behavior value of 1 means that only the current page fragment is resumed and the other
     * pages stay started.
     */
    class NewsPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, 1) {

        @JvmField var items: List<NamePair>? = null

        override fun getCount(): Int {
            // With no items the count is 0 and the pager shows no pages.
            return items?.size ?: 0
        }

        override fun getItem(position: Int): Fragment {
            // Position lies below getCount, so a call only happens when items is non-null.
            return NewsSingleFragment.newInstance(items?.get(position))
        }
    }

    class PagerTabListener(val viewPager: ViewPager) : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab is ignored and the pager is left unchanged.
            if(tab == null) return
            viewPager.currentItem = tab.position
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

    }

}
