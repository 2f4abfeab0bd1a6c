// Stand-in for the WeChat OpenSDK's API handle (com.tencent.mm.opensdk.openapi.IWXAPI): as on a phone without WeChat.
package com.tencent.mm.opensdk.openapi

interface IWXAPI {
    fun registerApp(appId: String?): Boolean

    fun isWXAppInstalled(): Boolean
}
