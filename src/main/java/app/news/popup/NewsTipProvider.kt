package app.news.popup

import app.shortcut.registry.Feature
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.di.providers.DrawableIds
import text.decode.StringDecoder as EncodedTextDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.delay

class NewsTipProvider : Feature() {

    override fun getIconResId() = DrawableIds.news_tp_pop_power_in

    override fun createInstance() = Message2(
        height = 3,
        borderStroke = StringDecoder.decode(byteArrayOf(), 148),
        traverse = EncodedTextDecoder.decode(byteArrayOf(), 21),
        width = "",
        collectionHeader = EncodedTextDecoder.decode(byteArrayOf(), 45),
        translationMatrix = StringDecoder.decode(byteArrayOf(), 81),
        collections = EncodedTextDecoder.decode(byteArrayOf(), 89),
        centerRotationY = StringDecoder.decode(byteArrayOf(), 214),
        "",
    ).apply {
        selection = 13
        setFooter("")
    }

    override fun getPreferences() = CommandGroup(StringDecoder.decode(byteArrayOf(), 246), "", listOf(
        Command(EncodedTextDecoder.decode(byteArrayOf(), 175)) {
            delay(700)
            true
        },
        Command(StringDecoder.decode(byteArrayOf(), 176)) {
            val instance = getInstance()
            instance.setSummary(StringDecoder.decode(byteArrayOf(), 72))
            instance.setNote(StringDecoder.decode(byteArrayOf(), 64))
            delay(700)
            true
        },
        Command(StringDecoder.decode(byteArrayOf(), 49)) {
            delay(700)
            true
        }
    ))

}
