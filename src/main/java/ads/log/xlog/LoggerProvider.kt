package ads.log.xlog

import app.base.lib.core.util.log.LogUtil
import codec.strings.StringDecoder

object LoggerProvider: () -> Any? {

    override fun invoke(): Any? {
        return LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 250))
    }
}
