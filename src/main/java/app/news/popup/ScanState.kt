/*
 * Offers a battery-related popup feature that is shown only when enough recent records exist. The
 * feature opens a shared scenes-battery database lazily and counts the records stored in the last
 * half hour for the current battery state. It reports itself available when that count reaches
 * ten. getPreferences builds three commands, createInstance builds the message to display, and
 * findFragment adapts the caller's two-argument callback to the three-argument one the scenes
 * fragment takes. Both isAvailable and the first command call pending on the same DAO.
 */
package app.news.popup

import text.decode.StringDecoder
import androidx.fragment.app.Fragment
import app.battery.Battery
import app.battery.scenes.ui.BatteryScenesFragment
import app.chat.store.Command
import app.chat.store.CommandGroup
import app.chat.store.Message2
import app.chat.store.MessageDao
import app.base.BaseComponent
import app.download.model2.PairConsumer
import app.download.model2.TriConsumer
import app.logging.Logger
import app.di.providers.DrawableIds
import app.shortcut.registry.Feature
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanState : Feature() {

    /**
     * Creates the database singleton once under a lock on ScenesBatteryDatabase, so every
     * ScanState shares the same instance.
     */
    private object BatteryDatabaseProvider : Function0<ScenesBatteryDatabase> {

        override fun invoke(): ScenesBatteryDatabase {
            val application = BaseComponent.baseAppComponent.application()
            synchronized(ScenesBatteryDatabase) {
                if (ScenesBatteryDatabase.instance == null) {
                    ScenesBatteryDatabase.instance = ScenesBatteryDatabase.getInstance(application)
                }
                return ScenesBatteryDatabase.instance!!
            }
        }
    }

    private val database: Lazy<ScenesBatteryDatabase> = lazy(BatteryDatabaseProvider)
    /**
     * The DAO is built only on first use, and that first use is also what opens the database.
     */
    private val repository: Lazy<MessageDao> = lazy { database.value.getBatteryDao() }

    override fun getPreferences(): CommandGroup {
        val s = StringDecoder.decode(byteArrayOf(), 99)
        val list = ArrayList<Command>()
        list.add(Command(StringDecoder.decode(byteArrayOf(), 97)) {
            repository.value.pending()
            true
        })
        // This command kills background processes and then waits 700 ms before reporting success,
        // while the next command only waits.
        list.add(Command(StringDecoder.decode(byteArrayOf(), 204)){
            app.util2.ProcessUtils.killAllBackgroundProcesses()
            kotlinx.coroutines.delay(700L)
            true
        })
        list.add(Command(StringDecoder.decode(byteArrayOf(), 140)){
            kotlinx.coroutines.delay(700L)
            true
        })
        return CommandGroup(s, "", list)
    }

    override fun createInstance(): Message2 {
        return Message2(
            8,
            StringDecoder.decode(byteArrayOf(), 7),
            StringDecoder.decode(byteArrayOf(), 236),
            "",
            StringDecoder.decode(byteArrayOf(), 86),
            StringDecoder.decode(byteArrayOf(), 178),
            StringDecoder.decode(byteArrayOf(), 173),
            StringDecoder.decode(byteArrayOf(), 122),
            StringDecoder.decode(byteArrayOf(), 5)
        ).apply {
            selection = 23
            updateSummary("")
        }
    }
    override suspend fun isAvailable(context: Any?): Boolean {
        val now = System.currentTimeMillis()
        val path = Battery.batteryState.value
        // Start of the last half hour
        val halfHourAgo = now - 1800000L
        val count = withContext(Dispatchers.Default) {
            repository.value.countBetween(halfHourAgo, now, path)
        }
        Logger.logInfo(
            StringDecoder.decode(byteArrayOf(), 206),
            StringDecoder.decode(byteArrayOf(), 150) + count
        )
        // Below ten, the method returns without setting hint or calling pending; a count of 12
        // sets hint to "12".
        if (count < 10) return false
        getInstance().hint = count.toString()
        repository.value.pending()
        return true
    }

    override fun getIconResId(): Int {
        return DrawableIds.news_tp__pop_danliangxj
    }
    override fun findFragment(existsCallback: PairConsumer<Fragment, Boolean>): Fragment {
        return BatteryScenesFragment.create(
            FragmentCallbackAdapter(existsCallback)
        )
    }

    private class FragmentCallbackAdapter<T, O, P>(private val callback: PairConsumer<Fragment, Boolean>) :
        TriConsumer<T, O, P> {
        /**
         * The casts are unchecked, so a non-Fragment first argument or a non-Boolean second
         * argument throws ClassCastException, and the third argument is dropped.
         */
        override fun accept(t: T, u: O, v: P) {
            callback.accept(t as Fragment, u as Boolean)
        }
    }
}
