/*
 * Logs a marker, runs a shell command built from decoded pieces, and logs the shell result. It
 * then returns the host address comparison; the command's result code is read but does not change
 * the return value.
 */
package app.data.model.impl

import app.progress.scope.LogHelper
import app.net.diag.HostResolver
import app.net.diag.ShellExec
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * 上报钓鱼的挂起函数
 * @return 主机地址比较的结果
 */
suspend fun reportFishing(): Boolean {
    LogHelper.logError(
        ByteStringDecoder.decode(byteArrayOf(), 250),
        ByteStringDecoder.decode(byteArrayOf(), 153) + "3"
    )
    val suffix = StringDecoder.decode(byteArrayOf(), 112)
    // The command is assembled in order: first the appended decoded text, then another decoded
    // part, then the suffix.
    val builder = StringBuilder()
    BuilderDecoder.appendDecoded(byteArrayOf(), 64, builder, 3)
    val shellResult = ShellExec.exec(
        builder.append(ByteStringDecoder.decode(byteArrayOf(), 162)).append(suffix).toString()
    )
    LogHelper.logError(
        ByteStringDecoder.decode(byteArrayOf(), 156),
        StringDecoder.decode(byteArrayOf(), 57) + shellResult
    )
    // 读取执行结果码
    val code = shellResult.code
    return HostResolver.compareHostAddresses()
}
