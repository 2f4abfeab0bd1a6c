package com.base.ui.arch.core.fragment

import androidx.fragment.app.FragmentActivity

/** A page's host activity ([base.ui.fragment.ActivityProvider]). */
typealias ActivityProvider = base.ui.fragment.ActivityProvider

/** An [ActivityProvider] of an activity already at hand. */
fun ActivityProviderImpl(activity: FragmentActivity): ActivityProvider = ActivityProvider(lazyOf(activity))
