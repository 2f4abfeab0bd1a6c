package app.di.providers

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.config.codes2.AdSdkConfig
import core.list.tabs.TabHelper

class TabPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<NameStatusRecord>,
    val tabHelper: TabHelper,
    val tabConfig: AdSdkConfig,
    val autoSelect: Boolean
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount() = items.size
}
