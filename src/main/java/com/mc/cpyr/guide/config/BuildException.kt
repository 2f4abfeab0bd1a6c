/*
 * Defines a runtime exception whose localized message is the StringDecoder.decode result followed
 * by mDetailMessage.
 */
package com.mc.cpyr.guide.config

import text.decode.StringDecoder as oOO0o00O

/**
 * 构建异常类，用于表示构建过程中出现的错误
 * @属性 mDetailMessage  用于构建异常的详细信息
 */
class BuildException(var mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID = 6208777692136933357L

    override fun getLocalizedMessage(): String {
        return oOO0o00O.decode(byteArrayOf(), 48) + mDetailMessage
    }
}
