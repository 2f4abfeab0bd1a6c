package base.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Resolves the activity that hosts [fragment] (for an [ActivityProvider]'s lazy). */
class HostActivityInitializer(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
