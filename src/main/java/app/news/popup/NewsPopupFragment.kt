/*
 * Supplies a feature entry with an icon, a settings fragment, a command group and a message
 * object. findFragment wraps the caller's two-argument callback so that the Int chosen in
 * BatteryScenesFragment is stored in type before the fragment and flag are passed on.
 * getPreferences reads type when it builds the command group, so the group depends on the last
 * value delivered through that callback. createInstance builds a Message2 from fixed arguments,
 * and buildItems makes two commands whose actions wait 700 ms and return true.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.download.model2.PairConsumer
import app.download.model2.TriConsumer
import app.util2.ProcessUtils
import app.battery.scenes.ui.BatteryScenesFragment
import app.shortcut.registry.Feature
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.di.providers.DrawableIds
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.delay

class NewsPopupFragment: Feature() {

    override fun getIconResId(): Int {
        return DrawableIds.news_tp__pop_danliangxj
    }
    /**
     * Starts at 1 and changes only when the fragment from findFragment reports a new type.
     */
    var type=1
    override fun findFragment(unitCallback: PairConsumer<Fragment, Boolean>): Fragment {
        // The caller's callback never receives the Int; only type keeps it.
        return BatteryScenesFragment.create(object : TriConsumer<Fragment, Boolean, Int> {
                // Remembers the type picked in the fragment before passing the result on
                override fun accept(fragment: Fragment, selected: Boolean, newType: Int) {
                    type=newType
                    unitCallback.accept(fragment, selected)
                }
            })
    }

    override fun getPreferences(): CommandGroup {
        val commands = ArrayList<Command>()
        if (type == 2) {
            commands.addAll(buildItems())
        } else {
            commands.addAll(buildItems())
        }

        // The group title is decoded with key 45, and the second argument is empty.
        return CommandGroup(StringDecoder.decode(byteArrayOf(), 45), "", commands)
    }

    override fun createInstance(): Message2 {
        return Message2(
            5,
            ByteStringDecoder.decode(byteArrayOf(), 57),
            ByteStringDecoder.decode(byteArrayOf(), 27),
            "",
            StringDecoder.decode(byteArrayOf(), 131),
            StringDecoder.decode(byteArrayOf(), 229),
            ByteStringDecoder.decode(byteArrayOf(), 116),
            StringDecoder.decode(byteArrayOf(), 125),
            ByteStringDecoder.decode(byteArrayOf(), 160),
            false,
            512
        ).apply {
            // selection and footer are set on the built object after the constructor runs.
            selection = 0x11
            footer = ""
        }
    }
    /**
     * Each call makes a new list; the actions call delay, so they run in a coroutine.
     */
    fun buildItems(): List<Command> {
        val commands = ArrayList<Command>()
        commands.add(
            Command(
                StringDecoder.decode(byteArrayOf(), 111),
                action = {
                    ProcessUtils.killAllBackgroundProcesses()
                    delay(700)
                    true
                }
            )
        )
        commands.add(
            Command(
                ByteStringDecoder.decode(byteArrayOf(), 62),
                action = {
                    delay(700)
                    true
                }
            )
        )
        return commands
    }

}
