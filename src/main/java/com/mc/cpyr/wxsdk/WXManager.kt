package com.mc.cpyr.wxsdk

import android.content.Context

/** The WeChat share and sign-in helper of a page ([owner]). */
class WXManager(val context: Context, val owner: Any)
