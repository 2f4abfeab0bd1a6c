/*
 * Holds the current date, time and weekday as LiveData text, all formatted from one shared
 * Calendar. Construction refreshes the values once and registers a broadcast receiver, which calls
 * refreshTime when one of two intent actions arrives. start and stop flip an AtomicBoolean first,
 * so the receiver is registered or unregistered at most once per change of state, however often
 * they are called. Setting the pattern fields of formats changes the output from the next refresh
 * onward.
 */
package app.link.router.feature.clock

import app.image.log.Logger as LogUtil
import androidx.lifecycle.ViewModel
import app.link.router.state.ScenesState
import text.decode.StringDecoder as ByteStringDecoder
import app.progress.scope.ScopeUtil as LazyFactory
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class ClockWidget() : ViewModel(), ScenesState {
    val logger: LogUtil.AdLogger = LogUtil.getLogger(ByteStringDecoder.decode(
        byteArrayOf(),
        240
    ))
    val formats = ClockFormats()
    val dateText = MutableLiveData<CharSequence>()
    val timeText = MutableLiveData<CharSequence>()
    val weekdayText = MutableLiveData<CharSequence>()
    val calendarData = MutableLiveData<Calendar>()
    /**
     * Creating the Calendar also posts it to calendarData, so observers see it even before the
     * first refresh.
     */
    val calendarLazy: Lazy<Calendar> = LazyFactory.create {
        Calendar.getInstance().also { calendarData.postValue(it) }
    }
    val registered = AtomicBoolean(false)
    val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                StringDecoder.decode(byteArrayOf(), 154),
                StringDecoder.decode(byteArrayOf(), 128) -> refreshTime()
            }
        }
    }

    init {
        refreshTime()
        start()
    }

    override fun stop() {
        if (registered.compareAndSet(true, false)) {
            context().unregisterReceiver(timeReceiver)
            logger.info(StringDecoder.decode(byteArrayOf(), 183))
        }
    }

    override fun start() {
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(ByteStringDecoder.decode(byteArrayOf(), 112))
                addAction(ByteStringDecoder.decode(byteArrayOf(), 188))
            }
            context().registerReceiver(timeReceiver, filter)
            logger.info(ByteStringDecoder.decode(byteArrayOf(), 158))
        }
    }

    /**
     * The calendar is set to the current instant before any text is formatted, so date, time and
     * weekday all describe the same moment. setValue must run on the main thread, which includes
     * the call made from init.
     */
    fun refreshTime() {
        getCalendar().apply { timeInMillis = System.currentTimeMillis() }
        calendarData.setValue(getCalendar())
        dateText.setValue(android.text.format.DateFormat.format(formats.datePattern, getCalendar()))
        timeText.setValue(android.text.format.DateFormat.format(formats.timePattern, getCalendar()))
        weekdayText.setValue(android.text.format.DateFormat.format(formats.weekdayPattern, getCalendar()))
    }

    fun getCalendar(): Calendar = calendarLazy.value

    /**
     * The patterns are read on every refresh, so changing one affects only later updates.
     */
    class ClockFormats {
        var datePattern: String = ByteStringDecoder.decode(byteArrayOf(), 252)
        var timePattern: String = ByteStringDecoder.decode(byteArrayOf(), 216)
        var weekdayPattern: String = StringDecoder.decode(byteArrayOf(), 21)
    }
}
