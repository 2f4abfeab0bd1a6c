package com.tz.gg.appproxy.config

/**
 * 请求配置获取服务器错误异常
 * @param respCode API返回的业务错误码
 * @param respMsg API返回的错误文案
 */
class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) : IllegalStateException (message)
