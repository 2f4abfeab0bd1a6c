package com.mc.cpyr.wxsdk

import androidx.fragment.app.FragmentActivity
import app.wechat.auth.OauthUserInfo
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.vimedia.social.SocialManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import wechat.share.auth.login.LoginErrorConsumer

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    // A withdrawal asks for WeChat sign-in: the user info request fails (its address is hidden), so the sign-in goes to WeChat,
    // which this phone does not have: the user sees the SDK's answer and the caller gets the failed-auth code.
    @Test
    fun withdrawalLoginShowsWeChatNotInstalled() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertFalse(WXAPIFactory.createWXAPI(activity, "").isWXAppInstalled())
        val manager = WXManager(activity, activity)
        var code = 0
        manager.callback = object : WXManager.LoginCallback {
            override fun onResult(code2: Int, userInfo: OauthUserInfo?) {
                code = code2
            }
        }
        LoginErrorConsumer<Throwable>(manager, true, manager.callback).accept(RuntimeException("no server"))

        assertEquals(SocialManager.NOT_INSTALLED.errMsg, ShadowToast.getTextOfLatestToast())
        assertEquals(-104, code)
    }
}
