// Stand-in for the vimedia/VIGAME SDK's social agent (com.vimedia.social.SocialManager): as on a phone without WeChat, no agent is supported.
package com.vimedia.social

import wechat.social.callback.ResponseListener
import wechat.social.callback.ShareResponse

class SocialManager private constructor() {
    fun isSupportSocialAgent(agent: Int): Boolean = false

    fun share(args: HashMap<String, String>) {}

    /** Sign-in with agent [agent]: WeChat is not installed, so [listener] gets that answer. */
    fun login(agent: Int, listener: ResponseListener) = listener.onResponse(NOT_INSTALLED)

    fun updateUserInfo(agent: Int, listener: ResponseListener) = listener.onResponse(NOT_INSTALLED)

    companion object {
        private val instance = SocialManager()

        /** The SDK's answer on a phone without WeChat. */
        val NOT_INSTALLED = ShareResponse(-5, "WeChat is not installed")

        @JvmStatic
        fun getInstance(): SocialManager = instance
    }
}
