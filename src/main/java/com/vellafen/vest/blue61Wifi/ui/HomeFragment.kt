/*
 * Hosts the home screen's header, toolbar, menu entry and three lists, filling two of them from
 * shared activity-scoped view models. Setup runs in initView, which sets the toolbar and layout
 * managers. Then initObserver shows a child header fragment and observes ScenesPresenter state.
 * Each state emission rebuilds the recommendation grid from its recommendations and the footer
 * list from its revision. The grid's span lookup reads gridAdapter.items by position, so that list
 * and the adapter's contents must stay the same object.
 */
package com.vellafen.vest.blue61Wifi.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.cache.support.EventBroadcaster
import app.net.sync.navigateWithLogin
import app.net.sync.throttleClickWith
import app.util2.FragmentShower
import app.base.databinding.BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.base.BaseComponent.getAppResources
import app.network.config.Event
import app.network.config.Event as Update
import app.junk.detail.adapter.HomeFooterAdapter
import app.scenes.tools.ToolsViewModel
import app.scenes.tools.ToolsViewModelFactory
import app.wifi.viewmodel.WifiViewModel
import app.wifi.viewmodel.WifiViewModelFactory
import com.app.wifi.home.R
import app.main.wifi.ui.databinding.WifiFragmentHomeBinding
import app.home.view.HomeItemClickHandler
import app.home.view.ScenesPresenter
import app.home.view.SimpleItemClickHandler
import app.home.view.ViewModelFactory
import app.home.view.WifiHeaderFragment
import app.menu.header.adapter.HomeMenuAdapter
import app.menu.header.adapter.HomePlusMenuAdapter
import com.drakeet.multitype.MultiTypeAdapter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder

/**
 * Registers this fragment under a route path so ARouter can create it by path instead of by class.
 */
@Route(path = "/d_wi/fragment/home")
class HomeFragment : BaseBindingFragment<WifiFragmentHomeBinding, WifiViewModel>() {

    /**
     * Scoped to the activity, so every fragment of that activity gets the same ScenesPresenter;
     * the lazy wrapper delays requireActivity() until first access via value, after attachment.
     */
    val homeViewModelLazy = lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(ScenesPresenter::class.java)
    }

    /**
     * Activity-scoped like homeViewModelLazy, so the ToolsViewModel instance is shared across the
     * activity's fragments.
     */
    val pageViewModelLazy = lazy {
        ViewModelProvider(
            requireActivity(),
            ToolsViewModelFactory()
        ).get(ToolsViewModel::class.java)
    }

    private val deviceAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Update::class, HomeMenuAdapter(SimpleItemClickHandler(this@HomeFragment, this)))
        }
    }

    /**
     * Holds only Event items; the click handler receives both this fragment and the adapter it
     * belongs to.
     */
    val gridAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(Event::class, HomePlusMenuAdapter(HomeItemClickHandler(this@HomeFragment, this)))
        }
    }

    val integerAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            // Registered under the boxed Integer class, which is what the list items are
            register(Int::class.javaObjectType.kotlin, HomeFooterAdapter())
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once when the class is initialized, before any instance exists.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 116)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_home
    }

    /**
     * Taken from the activity's store, so the base fragment and any sibling using this factory
     * share one WifiViewModel.
     */
    override fun getViewModel(): WifiViewModel {
        return ViewModelProvider(
            requireActivity(),
            WifiViewModelFactory()
        ).get(WifiViewModel::class.java)
    }

    override fun initView() {

        mBinding.toolbarLayout.toolbarContainer.setBackgroundResource(android.R.color.transparent)
        mBinding.toolbarLayout.toolbar.apply {
            navigationIcon = null
            // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
            // it recognizes.
            setTitleTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), 157)))
            title = getAppResources().getText(R.string.app_name)
        }

        // Each accepted click reports an event first and then asks navigateWithLogin to open a
        // decoded destination from the activity.
        mBinding.menuLayout.throttleClickWith {
            EventBroadcaster.report(StringDecoder.decode(byteArrayOf(), 238))
            navigateWithLogin(requireActivity(),
                StringDecoder.decode(byteArrayOf(), 218))
        }

        mBinding.deviceList.apply {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 3)
        }

        mBinding.recommendList.apply {
            layoutManager = GridLayoutManager(this@HomeFragment.context, 3).apply {
                // Event items take one of the three columns and anything else fills a row. For
                // example, [Event, Event, other, Event] puts two Events on row one, other alone on
                // row two, and the last Event on row three.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (gridAdapter.items[position]) {
                            is Event -> 1
                            else -> 3
                        }
                    }
                }
            }
        }


        mBinding.footerList.apply {
            layoutManager = LinearLayoutManager(this@HomeFragment.context)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Added through childFragmentManager, so the header fragment's lifecycle follows this
        // fragment and its view goes into headerContainer.
        FragmentShower.showFragment(
            childFragmentManager,
            WifiHeaderFragment(),
            mBinding.headerContainer.id,
            ""
        )
        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; each emission
        // replaces both lists wholesale.
        homeViewModelLazy.value.stateLiveData.observe(viewLifecycleOwner) {
            mBinding.run {
                // The adapter is attached only when the lookup returns null
                if (BuilderDecoder.resolve(byteArrayOf(), 247, recommendList) == null) {
                    recommendList.adapter = gridAdapter
                }
                // Null recommendations leave the list empty, which triggers the hiding below.
                val list = ArrayList<Any>()
                it.recommendations?.let {
                    list.addAll(it)
                }
                if(list.size == 0){
                    // INVISIBLE keeps the title's and grid's space in the layout, unlike GONE.
                    recommendTitle.visibility = View.INVISIBLE
                    recommendList.visibility = View.INVISIBLE
                }
                gridAdapter.items = list
                gridAdapter.notifyDataSetChanged()
            }

            mBinding.apply {
                if (BuilderDecoder.resolve(byteArrayOf(), 27, footerList) == null) {
                    footerList.adapter = integerAdapter
                }
                // The footer always shows exactly one item, the state's revision, boxed to Integer
                // to match the registered class.
                val list = ArrayList<Int>()
                list.add(it.revision)
                integerAdapter.items = list
                integerAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
