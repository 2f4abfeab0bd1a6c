package com.tz.gg.pipe

/** An out-of-app ad route that cannot show its page: [code] tells where it stopped. */
class AdsException(val code: Int, message: String) : Exception(message)
