package com.tz.gg.zz.nfs.baidu.api

/** A failed Baidu content load, with the SDK's message. */
class BaiduAdException(message: String) : Exception(message)
