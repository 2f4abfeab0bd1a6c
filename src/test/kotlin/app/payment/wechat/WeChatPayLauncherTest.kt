package app.payment.wechat

import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WeChatPayLauncherTest {

    // A withdrawal asks for the user's WeChat binding: the user-info request's address is hidden, so it fails and the
    // withdrawal goes on to WeChat sign-in, which this phone does not have: the user sees the SDK's "not installed" answer.
    @Test
    fun withdrawalAsksForWeChatLoginAndShowsNotInstalled() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        WeChatPayLauncher.instance.pay(activity, true)
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper()
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(100)
        }

        assertEquals(SocialManager.NOT_INSTALLED.errMsg, ShadowToast.getTextOfLatestToast())
    }
}
