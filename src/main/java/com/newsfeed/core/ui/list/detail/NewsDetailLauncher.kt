package com.newsfeed.core.ui.list.detail

import androidx.fragment.app.FragmentActivity
import app.ad.launch.AdLauncher
import app.di.providers.FeedItemBase

/** Opens a feed item's article page ([AdLauncher]). */
object NewsDetailLauncher {
    fun open(activity: FragmentActivity, item: FeedItemBase) = AdLauncher.launch(activity, item)
}
