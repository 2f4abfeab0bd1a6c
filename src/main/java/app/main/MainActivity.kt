/*
 * Hosts the main tabbed screen. initViews registers every tab type in Registry, links the
 * TabLayout to the ViewPager through TabsManager, and registers a local broadcast receiver that
 * switches tabs or opens routed pages depending on the action. getTabList builds the visible tabs
 * from the Registry config, and updateTab reacts to each selection by broadcasting the tab type,
 * notifying the registered item and setting the status bar icon style. The data URI from the
 * launch intent is held in dataUri until the first updateTab call; one from onNewIntent is handled
 * at once, and handleDataUri turns either into a model switch and a broadcast.
 */
package app.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.wifispeed.manager.GuideLifecycle
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import com.tz.gg.pipe.h5.H5Play
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.qandroidgu.uuctsbanana.R
import app.base.databinding.BaseBindingActivity
import app.base.databinding.BaseViewModel
import app.binding.tabs.BaseTabPagerBinding
import app.ui.anim.coin.ModelSwitcher
import app.cache.support.AppProxy
import app.data.registry.Registry
import app.download.model2.Marker
import app.registry.ItemRegistry as EventDispatcher
import app.security.model.TypedValue2
import app.lifecycle.observer.WrappedObserver
import app.cache.support.EventBroadcaster
import app.link.router.LinkTracker
import app.main.model.MainViewModel
import app.main.model.MainViewModelFactory
import app.main.model.ResetTabAction
import app.main.model.RestoreTabAction
import app.navigation.tabs.main.DefaultTab
import app.navigation.tabs.main.HomeTab
import app.navigation.tabs.main.LoginTab
import app.navigation.tabs.main.SuspendFunction2 as PromptTab3
import app.navigation.tabs.main.ShopTab
import app.navigation.tabs.main.AdItemBinding as Tab100
import app.navigation.tabs.main.Tab1000
import app.navigation.tabs.main.Tab101
import app.navigation.tabs.main.PostcardIntArg4 as Tab102
import app.navigation.tabs.main.Tab1200
import app.navigation.tabs.main.Anchor as Tab1500
import app.navigation.tabs.main.AppHolder as Tab200
import app.navigation.tabs.main.Tab201
import app.navigation.tabs.main.Tab202
import app.navigation.tabs.main.AdPresenter as Tab300
import app.navigation.tabs.main.DialogHelper as Tab400
import app.navigation.tabs.main.RouteService as Tab500
import app.navigation.tabs.main.Tab501
import app.navigation.tabs.main.Tab502
import app.navigation.tabs.main.Tab601
import app.navigation.tabs.main.Tab701
import app.navigation.tabs.main.Tab801
import app.navigation.tabs.main.VipTab
import app.network.api.execute
import app.network.api.Defaults
import ui.dialog.binding.DialogMarker
import app.tabs.TabStateObserver
import app.tabs.TabsHelper
import app.tabs.TabsView
import app.tabs.model.TabInfo as TabItem
import app.kits.ui.widget.tab.style.TabStyle
import text.decode.StringDecoder as StringCipher
import text.decode.StringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.util2.DebugLog
import app.widget.ui.WidgetCacheCleaner

@Route(path = "/app/main")
class MainActivity : BaseBindingActivity<BaseTabPagerBinding, BaseViewModel>(), TabsView, DialogMarker, Marker {
    /**
     * Lazy, so TabsManager is built with this activity as both owner and TabsView only on first
     * use. initViews, actionReceiver and resetTabs all work on this one instance.
     */
    val tabsManager: TabsManager by lazy { TabsManager(this, this) }
    /**
     * Cleared by the first updateTab call, which is the point where a data URI captured in
     * onCreateReady gets handled; URIs arriving later through onNewIntent are handled right away.
     */
    var firstLaunch = true

    /**
     * String form of the latest intent data, or null when that intent carried none; written by
     * onCreateReady and onNewIntent and read by handleDataUri, which never clears it.
     */
    private var dataUri: String? = null

    /**
     * Brings the activity to the front if needed and routes the received action
     * to a tab or a page.
     */
    val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return
            DebugLog.logWarning(
                StringDecoder.decode(byteArrayOf(), 172),
                StringCipher.decode(byteArrayOf(), 84) + action
            )
            // When the activity is not resumed, an explicit intent for this class is started to
            // bring it forward; the routing below still runs in the same call rather than waiting
            // for the resume.
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                val intent = Intent(this@MainActivity, MainActivity::class.java)
                startActivity(intent)
            }
            when (action) {
                StringDecoder.decode(byteArrayOf(), 98) -> {
                    // The routed result is cast with as?, so a missing route or an object of
                    // another type gives null and canPlay is skipped.
                    val play = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 126))
                        .navigation() as? H5Play
                    play?.canPlay(this@MainActivity)
                }

                StringCipher.decode(byteArrayOf(), 200) -> tabsManager.selectTab(4)

                // Selects tab 100 and then 101 in that order, so 101 is the tab left selected.
                StringDecoder.decode(byteArrayOf(), 188) -> {
                    tabsManager.selectTab(100)
                    tabsManager.selectTab(101)
                }

                StringDecoder.decode(byteArrayOf(), 249) -> tabsManager.selectTab(300)

                StringCipher.decode(byteArrayOf(), 67) -> tabsManager.selectTab(200)

                StringDecoder.decode(byteArrayOf(), 118) -> tabsManager.selectTab(3)

                // Each of the last three branches is shared by two actions that open the same
                // routed page; an action matching no branch is ignored.
                StringCipher.decode(byteArrayOf(), 151), StringCipher.decode(byteArrayOf(), 170) ->
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 8)).navigation()

                StringCipher.decode(byteArrayOf(), 35), StringCipher.decode(byteArrayOf(), 117) ->
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 0)).navigation()

                StringCipher.decode(byteArrayOf(), 214), StringCipher.decode(byteArrayOf(), 65) ->
                    ARouter.getInstance().build(StringCipher.decode(byteArrayOf(), 81)).navigation()
            }
        }
    }

    /**
     * Scans every tab's text for two markers. For each match it queues a ResetTabAction or a
     * RestoreTabAction in EventDispatcher, and a tab matching the first marker gets only the reset
     * action. It then sends a tab broadcast for type 4 and selects the index taken from the
     * config. For example, with the feature enabled and a config anchor of 2, tab 2 is selected.
     */
    override fun resetTabs() {
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 29), StringCipher.decode(byteArrayOf(), 142))
        val envelope = viewModel as MainViewModel
        val viewPager = getViewPager()
        val tabLayout = getTabLayout()
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 39))
        tabLayout.let {
            val tabCount = tabLayout.tabCount
            for (i in 0 until tabCount) {
                // Tabs that are missing or have no text are skipped rather than ending the scan.
                val tab = tabLayout.getTabAt(i) ?: continue
                val text = tab.text ?: continue
                if (text.contains(StringDecoder.decode(byteArrayOf(), 107), ignoreCase = true)) {
                    EventDispatcher.getInstance().addItem(TypedValue2(1, ResetTabAction(this)))
                } else if (text.contains(StringDecoder.decode(byteArrayOf(), 8), ignoreCase = true)) {
                    EventDispatcher.getInstance().addItem(TypedValue2(1, RestoreTabAction(this)))
                }

            }


        }
        TabsHelper.sendTabBroadcast(this, 4, true)
        var initialIndex = -1
        val checkView = Registry.instance.getConfig()
        if (checkView == null) {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 122), StringCipher.decode(byteArrayOf(), 70))
        } else {
            // The feature flag decides the source of the start index: the config anchor when
            // enabled, the config value otherwise.
            initialIndex = if (AppProxy.isFeatureEnabled()) {
                checkView.getAnchor()
            } else {
                checkView.getValue()
            }
        }
        // A missing config leaves the index at -1, and any negative index leaves the current
        // selection unchanged.
        if (initialIndex >= 0) {
            tabsManager.selectTab(initialIndex)
        }
    }

    override fun createViewModel(): BaseViewModel {
        // The provider is keyed on this activity's viewModelStore, so the same MainViewModel
        // survives configuration changes; resetTabs casts viewModel to MainViewModel and relies on
        // this factory.
        val vm = ViewModelProvider(viewModelStore, MainViewModelFactory())[MainViewModel::class.java]
        return vm
    }

    override fun getTabLayout(): TabLayout {
        return binding.tabLayout
    }

    override fun getViewPager(): ViewPager {
        return binding.viewPager
    }

    /**
     * Returns null when there is no config or it lists no tabs; otherwise it returns a list, which
     * may be empty, in config order. Each entry's type is looked up in Registry.itemMap, which
     * initViews fills, and types with no registered item are dropped. Each kept item gets the
     * entry's title, or its default title when the entry has none. Example: entries A with hide
     * flag 1 and B with flag 0, with the feature enabled, give a list holding only B.
     */
    override fun getTabList(): List<TabItem>? {
        val registry = Registry.instance
        val config = registry.getConfig()
        if (config == null) {
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 97), StringDecoder.decode(byteArrayOf(), 18))
        } else {
            val list = config.getTabs()
            if (!list.isNullOrEmpty()) {
                val items = ArrayList<TabItem>()
                for (entry in list) {
                    // Entries flagged with 1 are left out while the feature is enabled
                    if (entry.getHideFlag() == 1 && AppProxy.isFeatureEnabled()) {
                        continue
                    }
                    val type = entry.type
                    val item = registry.itemMap[type]
                    if (item != null) {
                        val title = entry.getTitle() ?: item.getDefaultTitle()
                        item.title = title
                        items.add(item)
                    }
                }
                return items
            }
            DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 41), StringDecoder.decode(byteArrayOf(), 113))
        }
        return null
    }

    override fun initViews() {
        // A transparent status bar plus the fullscreen and stable layout flags let the content
        // draw beneath the status bar.
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // From Android P on, the short-edges cutout mode lets the layout extend into a display
        // cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Shared tab styling is set before initTabs runs below.
        TabStyle.textSize = 12.0f
        TabStyle.textColorResId = R.color.ile
        val viewPager: ViewPager = binding.viewPager
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // when tabs are switched.
        viewPager.setOffscreenPageLimit(5)
        // Every tab type is registered before initTabs, because getTabList resolves config entries
        // through these registrations and drops any type not found.
        Registry.instance.register(HomeTab())
        Registry.instance.register(Tab1200())
        Registry.instance.register(ShopTab())
        Registry.instance.register(VipTab())
        Registry.instance.register(Tab701())
        Registry.instance.register(Tab300())
        Registry.instance.register(Tab1000())
        Registry.instance.register(Tab202())
        Registry.instance.register(Tab201())
        Registry.instance.register(Tab200())
        Registry.instance.register(DefaultTab())
        Registry.instance.register(Tab400())
        Registry.instance.register(PromptTab3())
        Registry.instance.register(Tab501())
        Registry.instance.register(Tab502())
        Registry.instance.register(Tab500())
        Registry.instance.register(Tab1500())
        Registry.instance.register(Tab102())
        Registry.instance.register(Tab101())
        Registry.instance.register(Tab100())
        Registry.instance.register(Tab601())
        Registry.instance.register(Tab801())
        Registry.instance.register(LoginTab())
        val tabsManager1 = tabsManager
        // The selection listener is added before setupWithViewPager so TabsManager also sees
        // selections made through the pager link.
        tabsManager1.tabContainer.getTabLayout().addOnTabSelectedListener(tabsManager1.tabSelectedListener)
        tabsManager1.tabContainer.getTabLayout().setupWithViewPager(tabsManager1.tabContainer.getViewPager())
        tabsManager1.initTabs()
        // Observed with the activity as lifecycle owner, so TabStateObserver only gets tab change
        // events while the activity is active and is removed when it is destroyed.
        val liveData = AppProxy.tabsChangedEvent()
        val lifecycleOwner = tabsManager1.activity
        val observer = WrappedObserver(
            TabStateObserver<Boolean>(
                tabsManager1
            )
        )
        liveData.observe(lifecycleOwner, observer)


        // TabsManager itself receives this activity's lifecycle callbacks.
        tabsManager1.activity.lifecycle.addObserver(tabsManager1)
        // These twelve actions decide which broadcasts reach actionReceiver; a branch in onReceive
        // can only run for an action added here. Through LocalBroadcastManager only broadcasts
        // sent inside this process arrive.
        val actionFilter = IntentFilter()
        actionFilter.addAction(StringDecoder.decode(byteArrayOf(), 245))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 116))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 107))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 79))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 42))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 21))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 255))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 251))
        actionFilter.addAction(StringDecoder.decode(byteArrayOf(), 182))
        actionFilter.addAction(StringCipher.decode(byteArrayOf(), 38))
        actionFilter.addAction(StringDecoder.decode(byteArrayOf(), 30))
        actionFilter.addAction(StringDecoder.decode(byteArrayOf(), 171))
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, actionFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the end of initViews so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent without data sets dataUri to null, so handleDataUri below returns at once.
        dataUri = if (intent != null && intent.getData() != null) {
            intent.getData().toString()
        } else {
            null
        }
        handleDataUri()
    }

    /**
     * Tests the prefixes in order and acts on the first match only. The first three switch
     * ModelSwitcher to LOTTERY, PHRASE or SCRATCH and then broadcast a matching action. The fourth
     * only broadcasts, the fifth starts WidgetCacheCleaner, and a URI matching none does nothing.
     * dataUri is kept, so a later call repeats the same handling.
     */
    fun handleDataUri() {
        val dataUri = this.dataUri ?: return
        DebugLog.logWarning(
            StringCipher.decode(byteArrayOf(), 95),
            StringCipher.decode(byteArrayOf(), 141) + dataUri
        )

        if (dataUri.startsWith(StringDecoder.decode(byteArrayOf(), 108))) {
            ModelSwitcher.setModel(Model.LOTTERY)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 201)))
        } else if (dataUri.startsWith(StringDecoder.decode(byteArrayOf(), 229))) {
            ModelSwitcher.setModel(Model.PHRASE)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 146)))
        } else if (dataUri.startsWith(StringCipher.decode(byteArrayOf(), 87))) {
            ModelSwitcher.setModel(Model.SCRATCH)
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 97)))
        } else if (dataUri.startsWith(StringDecoder.decode(byteArrayOf(), 37))) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 54)))
        } else if (dataUri.startsWith(StringDecoder.decode(byteArrayOf(), 137))) {
            WidgetCacheCleaner.instance.start(this)
        }
    }

    /**
     * Called when a tab is selected. It logs the position and item, sends a tab broadcast for the
     * item's type, runs the deferred URI handling on the first call, then notifies the registered
     * item and sets the status bar icon style.
     */
    override fun updateTab(position: Int, item: TabItem) {
        val tag = StringDecoder.decode(byteArrayOf(), 181)
        val builder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 112, builder, position)
        DebugLog.logWarning(
            tag,
            builder.append(StringCipher.decode(byteArrayOf(), 14)).append(item).toString()
        )
        if (item == null) {
            return
        }
        TabsHelper.sendTabBroadcast(this, item.type, false)
        if (firstLaunch) {
            firstLaunch = false
            // Handling waits for the first selected tab, so the broadcasts from handleDataUri are
            // sent once the tabs are in place.
            handleDataUri()
        }
        val registry = Registry.instance
        // Only items registered under this type receive onSelected; an unregistered type is
        // skipped.
        registry.itemMap[item.type]?.onSelected()
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs Android M, so older versions keep the flags set in
        // initViews.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let {
                // Light status bar icons unless the selected tab asks for a dark status bar
                it.decorView.systemUiVisibility = if (item.isDarkStatusBar()) {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                } else {
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.y34
    }

    /**
     * Only stores the launch intent's data here; it is handled later by the first updateTab call.
     * Unlike onNewIntent, this reads the activity's current intent.
     */
    override fun onCreateReady(savedInstanceState: Bundle?) {
        val intent = getIntent()
        dataUri = if (intent != null && intent.getData() != null) {
            intent.getData().toString()
        } else {
            null
        }
        DebugLog.logWarning(
            StringCipher.decode(byteArrayOf(), 64),
            StringCipher.decode(byteArrayOf(), 34) + dataUri +
                    StringDecoder.decode(byteArrayOf(), 82) + savedInstanceState
        )
        LinkTracker.track(this)
        EventBroadcaster.report(StringCipher.decode(byteArrayOf(), 6))
        // Any result passed to onResult finishes the activity, whatever the message says.
        KHReceiver(object : KHReceiver.Callback2 {
            override fun onResult(msg: String) {
                finish()
            }
        }).start(this)

        lifecycle.addObserver(GuideLifecycle.instance)
        val scenes = Defaults.monitor
        // GlobalScope is not tied to this activity, so the monitor task keeps running after the
        // activity is destroyed.
        GlobalScope.launch(block = { scenes.execute() })
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        init {
            StringDecoder.decode(byteArrayOf(), 163)
        }
    }

}
