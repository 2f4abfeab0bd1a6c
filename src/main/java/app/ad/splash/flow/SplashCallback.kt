package app.ad.splash.flow

import app.fragment.router.FragmentRouter
import fragment.provider.TabFragmentFactory

/** The news tab's page router that the presenter hands to [app.fragment.router.DefaultFragmentRouter]. */
object SplashCallback {
    val instance: FragmentRouter by lazy { TabFragmentFactory() }
}
