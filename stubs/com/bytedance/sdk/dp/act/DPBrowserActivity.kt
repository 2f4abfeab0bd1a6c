// Stand-in for the DP content SDK's in-app browser (com.bytedance.sdk.dp.act.DPBrowserActivity): the link opens in the phone's browser.
package com.bytedance.sdk.dp.act

import android.content.Intent
import android.net.Uri
import app.base.BaseComponent

object DPBrowserActivity {
    @JvmStatic
    fun oooo0oo0(url: String?) {
        if (url.isNullOrEmpty()) return
        try {
            BaseComponent.appContext.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: Exception) {
        }
    }
}
