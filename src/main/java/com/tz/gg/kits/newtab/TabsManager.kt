/*
 * Builds the pager tabs of a TabsView from its tab list and keeps their badges in step with local
 * broadcasts. initTabs gives fragments to enabled items, drops items left without one, hands the
 * survivors to a lazily built ListPagerAdapter and then puts a badge-capable custom view on each
 * tab. As a lifecycle observer, the class registers its receiver on ON_CREATE and unregisters it
 * on ON_DESTROY. Between those two events the receiver looks up tabs by type in the adapter's
 * current items, so badges can only land after initTabs has filled the adapter.
 */
package com.tz.gg.kits.newtab

import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.image.log.Logger
import app.tabs.TabsHelper
import app.tabs.TabsView
import app.ui.pager.ListPagerAdapter
import app.ui.tabbadge.BadgeTabFactory
import app.ui.tabbadge.BadgeTarget
import androidx.fragment.app.FragmentActivity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.tabs.TabLayout
import app.progress.scope.ScopeUtil as LazyFactory

class TabsManager(val activity: FragmentActivity, val tabContainer: TabsView): LifecycleObserver {

    /**
     * The adapter is only built on first read of adapter, so a manager that never sets up tabs or
     * receives a badge never touches the activity's fragment manager.
     */
    private val adapterLazy = LazyFactory.create {
        ListPagerAdapter(activity.supportFragmentManager)
    }

    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab ?: return
            val i = tab.position
            // Passes the adapter item at the selected position to the container, which relies on
            // tab positions matching adapter.items indices.
            tabContainer.updateTab(i, adapter.items[i])
        }
    }

    /**
     * For its one action, the receiver sets a count when number is positive and otherwise falls
     * back to the boolean flag. For example, number 3 gives setBadge(3), while a missing number
     * extra defaults to -1 and gives setBadge(badge), which is false if that extra is missing too.
     */
    private val badgeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            val action = intent.action
            Logger.logError(oOO0o00O.decode(byteArrayOf(), 249), "${ByteStringDecoder.decode(byteArrayOf(), 74)}$action")

            when(action) {
                ByteStringDecoder.decode(byteArrayOf(), 75) -> {
                    val type = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 197), -1)
                    val badge = intent.getBooleanExtra(ByteStringDecoder.decode(byteArrayOf(), 156), false)
                    val number = intent.getIntExtra(oOO0o00O.decode(byteArrayOf(), 192), -1)
                    Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 233), "${oOO0o00O.decode(byteArrayOf(), 255)}$badge${ByteStringDecoder.decode(byteArrayOf(), 139)}$number")
                    if (number > 0) {
                        // A tab is found by type in the adapter's current items, and when no tab
                        // matches, the update is only logged.
                        TabsHelper.getTabForType(tabContainer.getTabLayout(), adapter.items, type)?.apply {
                            // Only custom views made by BadgeTabFactory in initTabs can carry a
                            // badge; a tab with any other view is left unchanged.
                            if (customView is BadgeTarget) {
                                (customView as BadgeTarget).setBadge(number)
                            }
                        } ?: Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 0), "${oOO0o00O.decode(byteArrayOf(), 157)}$type")
                    }
                    else {
                        TabsHelper.getTabForType(tabContainer.getTabLayout(), adapter.items, type)?.apply {
                            if (customView is BadgeTarget) {
                                (customView as BadgeTarget).setBadge(badge)
                            }
                        } ?: Logger.logError(oOO0o00O.decode(byteArrayOf(), 42), "${ByteStringDecoder.decode(byteArrayOf(), 170)}$type")
                    }
                }
            }
        }
    }

    fun initTabs() {
        Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 4), ByteStringDecoder.decode(byteArrayOf(), 192))
        // A null or empty tab list stops setup before the adapter is attached or changed.
        val list = tabContainer.getTabList()?.takeIf { it.isNotEmpty() } ?: run {
            Logger.logWarning(oOO0o00O.decode(byteArrayOf(), 5), ByteStringDecoder.decode(byteArrayOf(), 232))
            return
        }

        Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 94), ByteStringDecoder.decode(byteArrayOf(), 2))
        list.forEach {
            if (!it.isEnabled) {
                Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 204), "${ByteStringDecoder.decode(byteArrayOf(), 154)}${it.title}${ByteStringDecoder.decode(byteArrayOf(), 81)}")
                return@forEach
            }
            // An existing fragment is kept, so repeat calls reuse it. Otherwise a direct fragment
            // is preferred over the result-based one, and any throw leaves the fragment null so
            // that the filter below drops the item.
            if (it.fragment == null) {
                it.fragment = try {
                    it.createFragment() ?: it.createFragmentResult()?.get()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
            }
        }

        // Filter Empty Fragment Items
        Logger.logError(oOO0o00O.decode(byteArrayOf(), 79), oOO0o00O.decode(byteArrayOf(), 100))
        // Drops disabled items and items without a fragment from a copy, leaving the source list
        // unchanged. For example, four items with one disabled and one whose creation threw leave
        // two.
        val items = list
            .toMutableList()
            .also { itemList ->
                itemList.iterator().run {
                    while (hasNext()) {
                        next().takeIf {
                                it.isEnabled && it.fragment != null
                            } ?: remove()
                    }
                }
            }

        Logger.logError(oOO0o00O.decode(byteArrayOf(), 179), "${oOO0o00O.decode(byteArrayOf(), 178)}${items.size}")

        // Set Adapter
        if (tabContainer.getViewPager().adapter == null) {
            // Sets the adapter only when the pager has none, so an adapter already attached is
            // never replaced.
            tabContainer.getViewPager().adapter = adapter
        }

        // Update Adapter
        adapter.update(items)

        Logger.logError(oOO0o00O.decode(byteArrayOf(), 225), "${oOO0o00O.decode(byteArrayOf(), 74)}${tabContainer.getTabLayout().tabCount}")

        // Setup Badge
        for (i in 0 until tabContainer.getTabLayout().tabCount) {
            // Tab i is paired with adapter.items[i], so the tab order has to follow the filtered
            // item order.
            tabContainer.getTabLayout().getTabAt(i)?.also {
                val item = adapter.items[i]
                val view = BadgeTabFactory.instance.viewCreator.createView(activity, it, item) as View
                val tag = ByteStringDecoder.decode(byteArrayOf(), 5)
                val builder = StringBuilder()
                BuilderDecoder.appendDecoded(byteArrayOf(), 198, builder, i)
                Logger.logError(tag, builder.append(ByteStringDecoder.decode(byteArrayOf(), 80)).append(item.title).toString())
                // Both the title and the custom view are set on the tab.
                it.text = item.title
                it.customView = view
            }
        }

        // Runs after every tab has its custom view.
        tabContainer.resetTabs()

        Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 169), oOO0o00O.decode(byteArrayOf(), 96))
    }

    /**
     * The receiver is registered through LocalBroadcastManager, so it only hears broadcasts sent
     * within this app process.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Logger.logError(ByteStringDecoder.decode(byteArrayOf(), 30), oOO0o00O.decode(byteArrayOf(), 33))
        val filter = IntentFilter()
        filter.addAction(oOO0o00O.decode(byteArrayOf(), 70))
        LocalBroadcastManager.getInstance(activity).registerReceiver(badgeReceiver, filter)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Logger.logError(oOO0o00O.decode(byteArrayOf(), 237), oOO0o00O.decode(byteArrayOf(), 186))
        // Unregisters the same receiver instance that onCreate registered.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(badgeReceiver)
    }

    companion object {
        init {
            oOO0o00O.decode(byteArrayOf(), 179)
        }
    }

    val adapter: ListPagerAdapter
        get() = adapterLazy.value


    fun selectTab(i: Int) {
        // The argument goes to getTabForType as a type, so the tab that gets selected is the one
        // matching that type, not the one at that position.
        TabsHelper.getTabForType(tabContainer.getTabLayout(), adapter.items, i)?.select()
    }
}
