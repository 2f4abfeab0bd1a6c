package page.state

import androidx.fragment.app.Fragment

/** Gives the Fragment to show. */
interface FragmentProvider {
    fun createFragment(): Fragment
}
