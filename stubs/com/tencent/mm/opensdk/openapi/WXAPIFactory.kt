// Stand-in for the WeChat OpenSDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory): its API finds no WeChat app.
package com.tencent.mm.opensdk.openapi

import android.content.Context

object WXAPIFactory {
    @JvmStatic
    fun createWXAPI(context: Context, appId: String?): IWXAPI = object : IWXAPI {
        override fun registerApp(appId: String?): Boolean = false

        override fun isWXAppInstalled(): Boolean = false
    }
}
