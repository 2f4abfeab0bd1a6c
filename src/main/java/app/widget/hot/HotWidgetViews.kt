/*
 * Fills the hot-news widget from the shared state that HotWidgetProvider.getCache() returns and
 * HotNewsWorker writes. update() stamps one Calendar instant into the date, weekday and time
 * fields and puts the cached title, or a prefixed subtitle, in the search field. It then attaches
 * two activity launches, a refresh broadcast to HotWidgetProvider and a click template for list
 * rows. List rows come from HotListService through a remote adapter.
 */
package app.widget.hot

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.vellafen.apiimpl.news.appwidget.hot.HotListService
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import core.modules.apiimpl.news.R
import app.hot.pages.util.InputUrlResolver as DpSdkInitializer
import app.storage4.AppContext
import text.decode.StringDecoder as ByteStringDecoder
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import text.decode.StringDecoder

/**
 * 热点小部件视图
 */
class HotWidgetViews : RemoteViews(AppContext.getContext().packageName, R.layout.news_layout_hot_appwidget) {

    companion object {
        /**
         * Empty, so update() always takes the weekday name from the locale's DateFormatSymbols.
         */
        val weekDays: List<String> = listOf(*arrayOf<String>())

        // Click targets by name: their pages (news web, hot list, hot-word edit) come with the news jobs.
        private const val NEWS_WEB_ACTIVITY = "app.news.web.NewsWebActivity"
        private const val HOT_NEWS_ACTIVITY = "com.vellafen.apiimpl.news.ui.hot.HotNewsActivity"
        private const val PRIROTOR_ACTIVITY = "com.vellafen.apiimpl.news.ui.hot.PriroTorActivity"

        init {
            ByteStringDecoder.decode(byteArrayOf(), 204)
        }
    }

    fun update() {
        var c = Calendar.getInstance()
        var wDay = c.get(Calendar.DAY_OF_WEEK)

        var sdf = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 214), Locale.getDefault())
        // A hidden pattern that is no date pattern falls back to the locale's short time.
        var sdf2 = runCatching { SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 130), Locale.getDefault()) }.getOrElse { SimpleDateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault()) }
        setTextViewText(R.id.hot_date_tv, sdf.format(c.time))

        // DAY_OF_WEEK runs from 1 (Sunday) to 7, and DateFormatSymbols.weekdays is indexed the
        // same way with slot 0 empty; for example, Tuesday gives 3 and reads weekdays[3].
        var weekday = weekDays.getOrNull(wDay - 1) ?: DateFormatSymbols.getInstance(Locale.getDefault()).weekdays[wDay]
        setTextViewText(R.id.hot_week_tv, weekday)
        setTextViewText(R.id.hot_time_tv, sdf2.format(c.time))

        val state = HotWidgetProvider.getCache()
        // A non-empty title wins; otherwise the field shows a decoded prefix plus the subtitle,
        // which the worker sets to the first item's subtitle or to an empty string.
        val text = if (state.title.length > 0) state.title else StringDecoder.decode(byteArrayOf(), 227) + state.subtitle
        setTextViewText(R.id.hot_search_tv, text)
        val appContext = AppContext
        var searchClickI = Intent().setClassName(appContext.getContext(), PRIROTOR_ACTIVITY)
        searchClickI.putExtra(StringDecoder.decode(byteArrayOf(), 149), state.title)
        // Request codes 0 to 3 keep the four PendingIntents apart; the else branch and the list
        // template both target HOT_NEWS_ACTIVITY and would otherwise overwrite each other's extras
        // under FLAG_UPDATE_CURRENT.
        val inputI = PendingIntent.getActivity(appContext.getContext(), 0, searchClickI, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.hot_search_tv, inputI)

        // With a title, the button opens NEWS_WEB_ACTIVITY with the title and its resolveSetting
        // result; without one, it opens HOT_NEWS_ACTIVITY with the subtitle.
        var searchBtnI = if (state.title.length > 0) {
            Intent().setClassName(appContext.getContext(), NEWS_WEB_ACTIVITY).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 15), state.title)
                putExtra(StringDecoder.decode(byteArrayOf(), 121), DpSdkInitializer.resolveSetting(state.title))
                putExtra(ByteStringDecoder.decode(byteArrayOf(), 115), 2)
            }
        } else {
            Intent().setClassName(appContext.getContext(), HOT_NEWS_ACTIVITY).apply {
                putExtra(StringDecoder.decode(byteArrayOf(), 175), state.subtitle)
            }
        }
        val webI = PendingIntent.getActivity(appContext.getContext(), 1, searchBtnI, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.hot_search_btn, webI)

        // Refresh is sent as a broadcast to HotWidgetProvider with a decoded action, not as an
        // activity launch.
        val reloadI = PendingIntent.getBroadcast(appContext.getContext(), 2, Intent(appContext.getContext(), HotWidgetProvider::class.java).apply {
            action = ByteStringDecoder.decode(byteArrayOf(), 16)
        }, PendingIntent.FLAG_UPDATE_CURRENT)
        setOnClickPendingIntent(R.id.hot_refresh_tv, reloadI)

        var serviceI = Intent(appContext.getContext(), HotListService::class.java)
        // Intent matching ignores extras but compares data, so the service intent carries its own
        // URI form as its data.
        serviceI.data = Uri.parse(serviceI.toUri(Intent.URI_INTENT_SCHEME))
        setRemoteAdapter(R.id.hot_list, serviceI)

        var listClickI = PendingIntent.getActivity(appContext.getContext(), 3, Intent().setClassName(appContext.getContext(), HOT_NEWS_ACTIVITY).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), 162), R.id.hot_list)
        }, PendingIntent.FLAG_UPDATE_CURRENT)
        // Each row adds a fill-in intent that merges into this template.
        setPendingIntentTemplate(R.id.hot_list, listClickI)
    }

}
