package app.news.tab

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import com.bytedance.sdk.dp.IDPWidget
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NewsTTFragmentTest {

    // The short-video tab as the news page (app.hot.pages.NewsFragment, a TT-kind slot) adds it: with no slot config the
    // page starts the DP content SDK without a config id, and once it reports started the status view goes and the SDK's
    // feed widget (the stand-in's placeholder page) fills the container.
    @Test
    fun theShortVideoTabStartsTheContentSdkAndShowsItsFeedWidget() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val page = NewsTTFragment().apply { arguments = Bundle() }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()
        ShadowLooper.idleMainLooper()

        val widget = page.childFragmentManager.fragments.single()
        assertTrue(widget is IDPWidget.PlaceholderFragment)
        assertEquals(page.mDataBinding.containerLayout, widget.view!!.parent)
        assertEquals(View.GONE, page.mDataBinding.statusView.visibility)
    }
}
