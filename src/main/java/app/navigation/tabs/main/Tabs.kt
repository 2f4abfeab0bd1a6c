package app.navigation.tabs.main

import androidx.fragment.app.Fragment
import app.core.platform.ui.tabs.base.BaseTab
import app.router.fragment.FragmentRouteSource
import io.reactivex.rxjava3.core.Observable
import net.qandroidgu.uuctsbanana.R

// Main-screen tabs the first commit lacks. A tab whose page is known opens its route; the others have no page here
// and report so (TabsManager leaves a tab without a fragment out). Named tabs got free type numbers: 1, 2, 4, 5, 6.
open class PageTab(
    override val type: Int,
    override val title: String,
    override val iconRes: Int,
    private val path: String? = null
) : BaseTab() {
    override fun createFragment(): Observable<Fragment>? =
        if (path != null) FragmentRouteSource(path) else Observable.error(IllegalStateException("no page for tab $type"))

    override fun onClick() {}

    override fun getFragment(): Fragment? = null
}

class HomeTab : PageTab(1, "Home", R.drawable.a94, "/d_wi/fragment/home")
class DefaultTab : PageTab(2, "Default", R.drawable.a94)
class VipTab : PageTab(4, "VIP", R.drawable.xmj)
class ShopTab : PageTab(5, "Shop", R.drawable.wh5)
class LoginTab : PageTab(6, "Login", R.drawable.yj0)
class Tab101 : PageTab(101, "101", R.drawable.wh5)
class Tab201 : PageTab(201, "201", R.drawable.yj0)
class Tab202 : PageTab(202, "202", R.drawable.yj0)
class Tab502 : PageTab(502, "502", R.drawable.a94)
class Tab601 : PageTab(601, "601", R.drawable.yrj)
class Tab701 : PageTab(701, "701", R.drawable.xcl)
class Tab801 : PageTab(801, "801", R.drawable.wf)
class Tab1000 : PageTab(1000, "1000", R.drawable.a94)
class Tab1200 : PageTab(1200, "1200", R.drawable.a94)
