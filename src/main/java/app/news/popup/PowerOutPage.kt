/*
 * Defines a power-outage popup feature whose remaining-runtime text is fixed once, at
 * construction, from the current battery level. createInstance places that text in a Message2 with
 * the duration colored, and getPreferences offers two commands that each suspend for 700 ms, one
 * of them logging a decoded line first.
 */
package app.news.popup

import android.graphics.Color
import app.battery.Battery
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.common.text.TextHighlighter
import text.decode.StringDecoder.decodeString
import app.di.providers.DrawableIds
import app.shortcut.registry.Feature
import kotlinx.coroutines.delay
import text.decode.StringDecoder.decode
import java.util.concurrent.TimeUnit

class PowerOutPage : Feature() {
    // 按当前电量折算满电续航（27小时13分钟），生成剩余时长文本
    @JvmField
    val durationText: String =
        (Math.round(
            (TimeUnit.MINUTES.toMillis(13L) + TimeUnit.HOURS.toMillis(27L)).toDouble() *
                    Battery.status.level / 100.0
        ) / 1000L / 60L).let { totalMinutes ->
            val hours = totalMinutes / 60L
            // Equivalent to totalMinutes % 60, the minutes left over after the whole hours.
            val minutes = totalMinutes - 60L * hours
            // Example at a 50% level: 27h13m is 97,980,000 ms, half of that is 48,990,000 ms, and
            // the integer divisions floor it to 816 minutes, so hours is 13 and minutes is 36.
            // Below one hour only the minute count is returned, with no separator.
            when {
                hours > 0L -> "$hours${decodeString(
                    byteArrayOf(),
                    204
                )}$minutes"

                else -> "$minutes"
            }
        }

    override fun createInstance(): Message2 {
        // The highlight target below is built from the same durationText plus 钟, so it is a
        // substring of mainText.
        val mainText = "${decode(byteArrayOf(), 215)}${durationText}钟" // 主要信息部分

        // 高亮时长部分
        val spannable = TextHighlighter.highlight(
            mainText,
            arrayOf("${durationText}钟"),
            Color.parseColor(decodeString(byteArrayOf(), 185))
        )

        return Message2(
            type = 4,
            title = decode(byteArrayOf(), 211),
            content = decode(byteArrayOf(), 138),
            focusTicker = "",
            time = decode(byteArrayOf(), 87),
            timestamp = decodeString(byteArrayOf(), 52),
            subContent = spannable,
            relatedId = decode(byteArrayOf(), 100),
            posterPath = ""
        ).apply {
            selection = 14
        }
    }

    override fun getIconResId(): Int = DrawableIds.news_tp_pop_power_out

    override fun getPreferences(): CommandGroup {
        return CommandGroup(
            decodeString(byteArrayOf(), 230), // 分组名称
            "",
            items = mutableListOf(
                Command(
                    decode(
                        byteArrayOf(),
                        23
                    )
                ) {
                    logger.log(
                        decode(
                            byteArrayOf(),
                            33
                        )
                    )
                    // Suspends 700 ms after logging before returning true; the second command only
                    // waits.
                    delay(700)
                    true
                },
                Command(
                    decode(
                        byteArrayOf(),
                        105
                    )
                ) {
                    delay(700)
                    true
                }),
        )
    }

}
