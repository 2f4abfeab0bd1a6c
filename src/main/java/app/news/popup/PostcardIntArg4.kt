/*
 * Supplies a Feature's settings group, its default message and its icon. getPreferences builds
 * three commands whose suspend actions each wait 700 ms and then return true. createInstance and
 * getPreferences take their labels from StringDecoder.
 */
package app.news.popup

import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.di.providers.DrawableIds
import app.shortcut.registry.Feature
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import app.util2.ProcessUtils
import kotlinx.coroutines.delay

class PostcardIntArg4 : Feature() {

    override fun getPreferences(): CommandGroup {
        return CommandGroup(
            ByteStringDecoder.decode(byteArrayOf(), 140),
            "",
            arrayListOf(
                Command(StringDecoder.decode(byteArrayOf(), 198), suspend {
                    // Background processes are ended before the pause, so the pause always follows
                    // the kill.
                    ProcessUtils.killAllBackgroundProcesses()
                    delay(700)
                    true
                }),
                Command(StringDecoder.decode(byteArrayOf(), 75), suspend {
                    // This command and the next one only wait, so they return true without any
                    // other effect.
                    delay(700)
                    true
                }),
                Command(StringDecoder.decode(byteArrayOf(), 117), suspend {
                    delay(700)
                    true
                })
            )
        )
    }

    override fun createInstance(): Message2 {
        // Each call builds a new Message2, so setting selection on one instance leaves the others
        // unchanged.
        return Message2(2, StringDecoder.decode(byteArrayOf(), 193), StringDecoder.decode(byteArrayOf(), 44), "", StringDecoder.decode(byteArrayOf(), 180), StringDecoder.decode(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 130), StringDecoder.decode(byteArrayOf(), 230), "").apply { selection = 0b01111 }
    }

    override fun getIconResId(): Int =
        DrawableIds.news_tp_pop_wifi


}
