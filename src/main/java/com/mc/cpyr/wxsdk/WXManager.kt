package com.mc.cpyr.wxsdk

import android.content.Context
import app.image.log.Logger
import app.wechat.auth.OauthUserInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import wechat.share.auth.login.AdPresenter

/** The WeChat share and sign-in helper of a page ([owner]). */
class WXManager(val context: Context, val owner: Any) {
    val contextRef = WeakReference(context)
    var callback: LoginCallback? = null
    val baseComponent: Lazy<Gson> = lazy { Gson() }
    val apiProvider = ApiProvider

    /** Where the sign-in's storage work runs. */
    object ApiProvider {
        fun scheduler(): Scheduler = Schedulers.io()

        /** The user-info query's path: the hidden base address holds it whole. */
        fun createRequest(): String = ""
    }

    interface LoginCallback {
        fun onResult(code: Int, userInfo: OauthUserInfo?)
    }

    fun saveLoginFlag(loggedIn: Boolean) = MMKV.defaultMMKV().encode(LOGIN_FLAG, loggedIn.toString())

    companion object {
        private const val LOGIN_FLAG = "wx_login"

        fun createComponent(companion: Companion): Logger.Logger = Logger.Logger(WXManager::class.java.simpleName)

        /** Signs in through the social agent 1 (WeChat); [AdPresenter] takes the answer. */
        fun login2(manager: WXManager) = SocialManager.getInstance().login(1, AdPresenter(manager))
    }
}
