/*
 * Completes login from the user-info response. It copies the response's pairs into a map, fills
 * the shared OauthUserInfo from it, marks the manager as logged in and reports 200 with that info.
 * When both token and openId are present, it also timestamps the info and stores its JSON in
 * PageDatabase on the API scheduler, where FeedItemHolder logs success. A null response is only
 * logged, and no callback is made.
 */
package wechat.share.auth.login

import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashMap
import text.decode.StringDecoder
import wechat.base.core.lib.data.local.db.PageDatabase
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder as EncodedTextDecoder
import app.wechat.auth.OauthUserInfo
import wechat.social.callback.ResponseListener
import wechat.social.callback.ShareResponse

/**
 * 登录结果处理器
 */
class AuthResultHandler(val manager: WXManager, val userInfo: OauthUserInfo) : ResponseListener {
    override fun onResponse(response: ShareResponse?) {
        response?.let {
            val map = HashMap<String, String>()
            // Each field below is read from this map under its own key, and a key the response
            // lacks leaves that field null.
            it.fill(map)
            
            WXManager.Companion.createComponent(WXManager.Companion).debug(StringDecoder.decode(byteArrayOf(), 179) + map.keys + "]")
            userInfo.accessToken = map[EncodedTextDecoder.decode(byteArrayOf(), 164)]
            userInfo.openId = map[EncodedTextDecoder.decode(byteArrayOf(), 33)]
            userInfo.unionId = map[EncodedTextDecoder.decode(byteArrayOf(), 70)]
            userInfo.headImgUrl = map[EncodedTextDecoder.decode(byteArrayOf(), 53)]
            
            userInfo.nickname = map[StringDecoder.decode(byteArrayOf(), 230)]
            
            // An absent value gives null through the safe call, and a non-numeric value makes
            // toInt throw, which is caught to give 1. For example, "2" gives 2 and "abc" gives 1.
            userInfo.sex = try {
                map[EncodedTextDecoder.decode(byteArrayOf(), 79)]?.toInt()
            } catch (e: Exception) {
                1
            }
            
            userInfo.country = map[EncodedTextDecoder.decode(byteArrayOf(), 124)]
            userInfo.province = map[EncodedTextDecoder.decode(byteArrayOf(), 57)]
            userInfo.city = map[EncodedTextDecoder.decode(byteArrayOf(), 78)]
            manager.saveLoginFlag(true)
            // The result is reported before the local save, so a failed save never changes the 200
            // outcome. The callback gets the same object that is timestamped below.
            manager.callback?.onResult(200, userInfo)
            
            manager.saveLoginFlag(true)
            // 有 token 和 openId 时保存到本地
            if (userInfo.accessToken != null && userInfo.openId != null) {
                // A nonzero createdTime is kept, so only its first save sets it, while updateTime
                // is refreshed on every save.
                if (userInfo.createdTime == 0L) {
                    userInfo.createdTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                // Exceptions from serialization or from setting up the insert are caught and only
                // logged.
                try {
                    val jsonObj = manager.baseComponent.value.toJson(userInfo)
                    PageDatabase.instance().insert(StringDecoder.decode(byteArrayOf(), 92), jsonObj)
                            .subscribeOn(manager.apiProvider.scheduler())
                            .subscribeBy(onSuccess = FeedItemHolder)
                } catch (e: Exception) {
                    LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 105))
                        .error(StringDecoder.decode(byteArrayOf(), 55) + e.message)
                }
            }
        } ?: run {
            WXManager.Companion.createComponent(WXManager.Companion).error(EncodedTextDecoder.decode(byteArrayOf(), 73))
        }
    }
}
