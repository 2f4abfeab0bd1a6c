/*
 * Defines how a route-specific creator builds a fragment for a route and action and receives a
 * launcher listener.
 */
package app.flow.route.fragment

import androidx.fragment.app.Fragment
import app.bridge.navigation.callback.Action
import ads.config.codes2.NewsConfig
import app.launch.internal.ActivityLauncher

interface FragmentCreator {
    fun newFragment(route: NewsConfig.NewsRoute, action: Action): Fragment?
    fun setListener(listener: ActivityLauncher)
}
