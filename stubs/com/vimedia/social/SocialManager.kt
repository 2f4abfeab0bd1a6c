// Stand-in for the vimedia/VIGAME SDK's social agent (com.vimedia.social.SocialManager): as on a phone without WeChat, no agent is supported.
package com.vimedia.social

class SocialManager private constructor() {
    fun isSupportSocialAgent(agent: Int): Boolean = false

    fun share(args: HashMap<String, String>) {}

    companion object {
        private val instance = SocialManager()

        @JvmStatic
        fun getInstance(): SocialManager = instance
    }
}
