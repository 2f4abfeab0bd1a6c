/*
 * Supplies a feature's content: a group of three commands, a message with sort order 18, an
 * availability check, a visibility rule and the fragment to open. Each command waits 700 ms and
 * then reports success; the middle one first runs MainThreadTask on the main dispatcher.
 * Availability is decided by InactiveAppNotifier, also on the main dispatcher. Visibility depends
 * on the list held in itemsRef.
 */
package app.news.popup

import androidx.fragment.app.Fragment
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.chat.store.ShortcutItem
import text.decode.StringDecoder
import app.download.model2.PairConsumer
import app.scenes.preapk.PreApkFragment
import app.shortcut.registry.Feature
import text.decode.StringDecoder as EncodedTextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class App : Feature() {
    override fun getPreferences(): CommandGroup
        = CommandGroup(StringDecoder.decode(byteArrayOf(), 5), "", mutableListOf<Command>().apply {
            // Every command's action suspends for 700 ms and then returns true, so running one
            // never reports failure.
            Command(
                name = StringDecoder.decode(byteArrayOf(), 125),
                action = {
                    delay(700)
                    true
                }
            ).run(::add)
            // The task runs on the main thread, and the 700 ms delay starts only after it
            // finishes.
            Command(
                name = EncodedTextDecoder.decode(byteArrayOf(), 55),
                action = {
                    withContext(Dispatchers.Main) { MainThreadTask(this@App).invoke(this) }
                    delay(700)
                    true
                }
            ).run(::add)
            Command(
                name = StringDecoder.decode(byteArrayOf(), 4),
                action = {
                    delay(700)
                    true
                }
            ).run(::add)
        })

    /**
     * sortOrder is set in apply after construction, so the returned instance already carries 18.
     */
    override fun createInstance(): Message2 = Message2(
        1,
        StringDecoder.decode(byteArrayOf(), 133),
        EncodedTextDecoder.decode(byteArrayOf(), 97),
        "",
        StringDecoder.decode(byteArrayOf(), 240),
        StringDecoder.decode(byteArrayOf(), 130),
        EncodedTextDecoder.decode(byteArrayOf(), 125),
        StringDecoder.decode(byteArrayOf(), 130),
        ""
    ).apply { sortOrder = 18 }

    /**
     * Starts out holding null.
     */
    val itemsRef = AtomicReference<MutableList<ShortcutItem>?>()

    /**
     * Reads the reference on every access, so callers see the latest list.
     */
    val items: MutableList<ShortcutItem>? get() = itemsRef.get()

    /**
     * Suspends the caller until InactiveAppNotifier finishes on the main dispatcher.
     */
    override suspend fun isAvailable(payload: Any?): Boolean =
        withContext(Dispatchers.Main) { InactiveAppNotifier(this@App).invoke(this) }

    // Shown only once at least three items have been loaded
    override fun shouldShow(payload: Any?): Boolean = (items?.size ?: 0) >= 3

    /**
     * Returns a new PreApkFragment on each call, with the callback assigned before it is returned.
     */
    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        val fragment = PreApkFragment()
        fragment.callback = callback
        return fragment
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }
}
