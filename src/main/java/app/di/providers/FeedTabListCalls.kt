package app.di.providers

import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.di.providers.databinding.FeedTabListBinding

/** The tab page's views, read off its binding as the page keeps it (a [FeedTabListBinding]). */
val ViewDataBinding.viewPager: ViewPager2
    get() = (this as FeedTabListBinding).viewPager

val ViewDataBinding.tabLayout: FeedTabLayout
    get() = (this as FeedTabListBinding).tabLayout

/** Whether the channel is on ([NameStatusRecord.isSuccess]), read as a property. */
val NameStatusRecord.isSuccess: Boolean
    get() = isSuccess()
