package app.news.popup

import app.cleaner.main.ui.base.R
import app.shortcut.registry.Feature
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.util2.ProcessUtils
import text.decode.StringDecoder
import text.decode.StringDecoder as StringAppender
import kotlinx.coroutines.delay
import text.decode.StringDecoder as TextCipher

class NewsPopupScreen : Feature() {

    override fun createInstance(): Message2 = Message2(
        order = 1,
        smsListKey = TextCipher.decode(byteArrayOf(), 171),
        listKey = TextCipher.decode(byteArrayOf(), 65),
        listValue = "",
        destinationKey = StringDecoder.decode(byteArrayOf(), 50),
        destinationValue = TextCipher.decode(byteArrayOf(), 52),
        settingKey = StringDecoder.decode(byteArrayOf(), 79),
        settingValue = TextCipher.decode(byteArrayOf(), 133),
        configuration = "",
        useNotification = false,
        order2 = 512
    ).apply {
        selection = 5
    }

    override fun getIconResId(): Int = R.drawable.news_tp_pop_sjncbz

    override fun getPreferences(): CommandGroup {
        val commands = mutableListOf<Command>()
        commands.add(
            Command(TextCipher.decode(byteArrayOf(), 180),
                suspend {
                    // Puts the number reported by the process helper into the summary text
                    val killed = ProcessUtils.killAllBackgroundProcesses()
                    getInstance().setSummary(buildString {
                        StringAppender.appendDecoded(byteArrayOf(), 142, this, killed)
                        append(TextCipher.decode(byteArrayOf(), 218))
                    })
                    delay(700L)
                    true
                }
            )
        )
        commands.add(
            Command(StringDecoder.decode(byteArrayOf(), 249),
                suspend {
                    delay(700L)
                    true
                }
            )
        )
        commands.add(
            Command(TextCipher.decode(byteArrayOf(), 47),
                suspend {
                    delay(700L)
                    true
                }
            )
        )
        return CommandGroup(TextCipher.decode(byteArrayOf(), 95), "", commands)
    }

}
