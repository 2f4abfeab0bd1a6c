package base.ui.fragment

import androidx.fragment.app.FragmentActivity

/** Gives a page's host activity, resolved on first use. */
class ActivityProvider(private val activityLazy: Lazy<FragmentActivity>) {
    val activity: FragmentActivity
        get() = activityLazy.value
}
