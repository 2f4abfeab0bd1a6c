/*
 * Logs a simulated outage notice through host.logger: a decoded plain line, then decoded text that
 * embeds a random hour count from 1 to 10, with that count part colored.
 */
package app.news.popup

import android.graphics.Color
import app.common.text.TextHighlighter
import text.decode.StringDecoder.decodeString
import text.decode.StringDecoder.decode
import kotlin.random.Random

class PowerOutLogTask(private val host: ChildClickEvent) {
    operator fun invoke() {
        // 生成1-10随机小时数
        val hours = (1..10).random(Random)

        // totalString sits inside durationText and is also the highlight target, so the colored
        // range always matches.
        val totalString = "$hours${decodeString(byteArrayOf(), 197)}"

        val durationText = "${decodeString(byteArrayOf(), 193)}$totalString${
            decodeString(
                byteArrayOf(),
                41
            )
        }"

        // 构建带颜色的消息
        host.logger.log(decode(byteArrayOf(), 9))
        host.logger.logStyled(
            TextHighlighter.highlight(
                durationText,
                arrayOf(totalString),
                Color.parseColor(decode(byteArrayOf(), 35))
            )
        )


    }


}
