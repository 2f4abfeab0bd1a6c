/*
 * Builds a debug console screen as a fixed list of entries, each with a label and a text computed
 * on demand from app, device, config and SDK state. buildItems sets the entry order, and
 * createBinding must run before recyclerView or onActivityCreated read binding. onActivityCreated
 * attaches the view model, awaits its refresh, and then mirrors its consoleLogOpen flag into
 * DebugCache, the banner loader and the xlog logger. Clicking the AdConfigInfo or LogInfo entry
 * opens a further console dialog.
 */
package app.cache.format

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import ads.banner.BannerAdLoader
import ads.banner.ConfigBuilder
import app.cache.support.AppProxy
import app.cache.support.DebugCache
import app.config.device.OnlineConfigStore
import app.config.device.SessionManager
import ads.config.codes2.AdCodeList
import app.cache.databinding.ConsoleBinding
import app.sdk.bridge.SdkBridge
import app.storage.core.kv.prefs.Prefs
import app.storage4.Preferences as MetaReader
import app.storage.keys.news.PrefKeys
import text.decode.StringDecoder as StringDecryptor
import text.decode.StringDecoder as ByteStringDecoder
import app.ui.base.ext.context.activity.findActivity
import com.tencent.mars.xlog.Log
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.launch
import text.decode.StringDecoder as StringCipher
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 调试控制台：列出运行状态、配置与 SDK 信息。
 */
class ConsoleFragment3 : BaseConsoleFragment() {

    /**
     * Created lazily on first access, which happens in onActivityCreated, and scoped to this
     * fragment through ViewModelProvider(this).
     */
    private val viewModel: ConsoleViewModel by lazy { ViewModelProvider(this).get(ConsoleViewModel::class.java) }

    /**
     * Set only inside createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    /**
     * Returns the entries in display order. The initial capacity of 16 holds all 15 entries
     * without the list growing. Each entry takes its label from its constructor and builds its
     * text in load.
     */
    override suspend fun buildItems(): ArrayList<BaseConsoleFragment.Entry> {
        val items = ArrayList<BaseConsoleFragment.Entry>(16)

        items.addItem(DebugInfo())
        items.addItem(BuildInfo())
        items.addItem(VersionInfo())
        items.addItem(NetworkInfo())
        items.addItem(CpuInfo())
        items.addItem(StorageInfo())
        items.addItem(MemoryInfo())
        items.addItem(WorkStatusInfo())
        items.addItem(AdConfigInfo())
        items.addItem(ChannelInfo())
        items.addItem(LogInfo())
        items.addItem(TimeInfo())
        items.addItem(PrefInfo())
        items.addItem(DeeplinkStatusInfo())
        items.addItem(AppInfo())

        return items
    }

    /**
     * Inflates without attaching to container. The apply block stores the result in binding as a
     * side effect, so recyclerView and onActivityCreated can use it later.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ConsoleBinding.inflate(inflater, container, false)
            .apply { binding = this }
    }

    /**
     * Reads binding on every access, so it is valid only after createBinding has run.
     */
    override val recyclerView: RecyclerView get() = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // The coroutine is tied to the fragment lifecycle. The observer is registered only after
        // refresh returns, so it never sees a value from before the refresh.
        lifecycleScope.launch {
            viewModel.refresh()
            // Ignores the emitted argument and rereads consoleLogOpen.value, treating null as
            // false, before passing it through unbox.
            viewModel.consoleLogOpen.observe(this@ConsoleFragment3, Observer<Boolean> {
                val open = StringDecryptor.unbox(byteArrayOf(), 225, viewModel.consoleLogOpen.value ?: false)
                // DebugCache is written only when the value changes; the banner loader and the
                // logger receive the value on every emission.
                if (DebugCache.consoleLogOpen != open) {
                    DebugCache.consoleLogOpen = open
                }
                ConfigBuilder.getInstance()
                BannerAdLoader.getInstance().setLogEnabled(open)
                Log.setConsoleLogOpen(open)
            })
        }
    }

    /**
     * Text is the debug label, a separator, the metadata string read through MetaReader, and a
     * closing ")".
     */
    class DebugInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 186)) {
        override suspend fun load(): CharSequence {
            // A missing entry yields the empty default, so the text still closes with ")".
            val s = MetaReader.getString(context, ByteStringDecoder.decode(byteArrayOf(), 174), "")

            return "${AppProxy.debugLabel()}${StringCipher.decode(byteArrayOf(), 67)}$s)"
        }
    }

    /**
     * Text is versionName, a separator, then versionCode closed with ')'.
     */
    class VersionInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 136)) {
        override suspend fun load(): CharSequence {
            val appInfo: PackageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: Exception) {
                // A failed package lookup returns this fallback straight from load, skipping the
                // formatting.
                return ByteStringDecoder.decode(byteArrayOf(), 196)
            }
            return StringDecryptor.finishWithInt(
                StringBuilder().append(appInfo.versionName).append(ByteStringDecoder.decode(byteArrayOf(), 206)),
                appInfo.versionCode,
                ')'
            )
        }
    }

    /**
     * Shows the package name and channel from AppProxy.appInfo, each after its own prefix.
     */
    class BuildInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 101)) {
        override suspend fun load(): CharSequence {
            val appInfo = AppProxy.appInfo
            return "${ByteStringDecoder.decode(byteArrayOf(), 1)}${appInfo.packageName()}" +
                "${ByteStringDecoder.decode(byteArrayOf(), 126)}${appInfo.channel()}"
        }
    }

    /**
     * NetworkInfo, MemoryInfo and CpuInfo return the matching AppProxy text unchanged.
     */
    class NetworkInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 245)) {
        override suspend fun load(): CharSequence {
            return AppProxy.networkInfo()
        }
    }

    class StorageInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 16)) {
        override suspend fun load(): CharSequence {
            // Appends the build number inside parentheses after the storage text.
            return "${AppProxy.storageInfo()}${StringCipher.decode(byteArrayOf(), 152)}${AppProxy.appInfo.buildNumber()})"
        }
    }

    class MemoryInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 111)) {
        override suspend fun load(): CharSequence {
            return AppProxy.memoryInfo()
        }
    }

    class CpuInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 144)) {
        override suspend fun load(): CharSequence {
            return AppProxy.cpuInfo()
        }
    }

    /**
     * Combines the count of configured sources, the work counter, and the state of the first
     * unique work registered under SdkConfigUpdateWork.TAG.
     */
    class WorkStatusInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 216)) {
        override suspend fun load(): CharSequence {
            val b = AppProxy.workCounter().get()
            val state = try {
                // get() blocks until WorkManager answers. A null or empty list gives one fallback
                // text, and any exception gives another.
                val workInfos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(SdkConfigUpdateWork.TAG).get()
                workInfos?.firstOrNull()?.state?.toString() ?: ByteStringDecoder.decode(byteArrayOf(), 123)
            } catch (e: Exception) {
                StringCipher.decode(byteArrayOf(), 175)
            }

            val holder = ConfigBuilder.getInstance().sourceList()

            // Three cases: a null holder, an empty source list, or a prefix plus the size, so 3
            // sources give the prefix followed by "3]".
            val channelsString = when {
                holder == null -> ByteStringDecoder.decode(byteArrayOf(), 38)
                holder.sources.isEmpty() -> ByteStringDecoder.decode(byteArrayOf(), 67)
                else -> StringCipher.decode(byteArrayOf(), 223) + holder.sources.size + "]"
            }

            val builder = StringDecryptor.builderOf(channelsString)
            StringDecryptor.appendInt(byteArrayOf(), 106, builder, b)
            // Final order is the sources text, the counter b, then the work state closed with ']'.
            return builder.append(ByteStringDecoder.decode(byteArrayOf(), 118)).append(state).append(']').toString()
        }
    }

    /**
     * Computes every part before checking whether the config exists. The parts are shown only when
     * the config is non-null, not EMPTY and valid.
     */
    class AdConfigInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 77)) {
        override suspend fun load(): CharSequence {
            val manager = SessionManager.currentConfig()
            val news = manager?.news()
            val channels = news?.channels()?.joinToString { it.name }

            // Null when there is no news config. Otherwise it holds the mode, the backup channels,
            // and the shown count followed by the daily limit in parentheses.
            val adFirst = manager?.news()?.let { newsConfig ->
                val backupChannels = newsConfig.backupChannels()?.joinToString { it.name }
                val store = Prefs.store()
                // 就地解出存储键名
                val keyBytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    keyBytes[index] = (keyBytes[index].toInt() xor keyBytes[index - 1].toInt()).toByte()
                    index--
                }
                keyBytes[0] = (87 xor keyBytes[0].toInt()).toByte()
                val shownCount = store.getInt(String(keyBytes, Charsets.UTF_8)).get()
                val limit = newsConfig.dailyLimit()
                val builder = StringBuilder()
                builder.append(ByteStringDecoder.decode(byteArrayOf(), 59))
                builder.append(newsConfig.mode())
                StringDecryptor.appendString(byteArrayOf(), 219, builder, backupChannels)
                val builder3 = builder.append(ByteStringDecoder.decode(byteArrayOf(), 162)).append(shownCount)
                    .append('(').append(limit)
                StringDecryptor.finish(byteArrayOf(-109, -50), 186, builder3)
            }
            // Lists the types of tabs 1 to 4 with separators; a missing tab appends "null" because
            // StringBuilder.append prints null that way.
            val adSecond = manager?.tabs()?.let { tabs ->
                val builder = StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 127))
                val builder1 = builder.append(tabs.tab1()?.type).append(StringCipher.decode(byteArrayOf(), 176))
                val builder2 = builder1.append(tabs.tab2()?.type).append(StringCipher.decode(byteArrayOf(), 178))
                val builder3 = builder2.append(tabs.tab3()?.type).append(StringCipher.decode(byteArrayOf(), 27))
                builder3.append(tabs.tab4()?.type).toString()
            }
            // Present only when the config has an ad SDK section.
            val debug = manager?.adSdk()?.let { "${StringCipher.decode(byteArrayOf(), 135)}${it.sdkVersion()}" }

            // Counts the deeplink triggers, giving 0 when the deeplink config or its trigger list
            // is absent.
            val channelKeys = "${ByteStringDecoder.decode(byteArrayOf(), 7)}${manager?.deeplink()?.triggers()?.size ?: 0}"

            // An absent time falls back to -1, so the elapsed value becomes now + 1; with a server
            // time of 1000 it shows 1001.
            val verChannel = formatOutputTime(news?.refreshTime() ?: -1L, StringCipher.decode(byteArrayOf(), 211))
            val verAd = formatOutputTime(news?.updateTime() ?: -1L, ByteStringDecoder.decode(byteArrayOf(), 207))

            val downloadTime0 = formatOutputTime(news?.downloadTime() ?: -1L, StringCipher.decode(byteArrayOf(), 184))

            // Falls back to 50 when there is no news config. The shown text is the stored primary
            // count followed by this margin in parentheses.
            val adMargin = manager?.news()?.pendingLimit ?: 50
            val marginDownloadAd =
                "${StringCipher.decode(byteArrayOf(), 142)}${Prefs.store().getInt(PrefKeys.primaryCountKey()).get()}($adMargin)"

            // Same fallback of 50 for the reserve limit, shown after the stored secondary count as
            // "count(limit".
            val reserveLimit = manager?.news()?.reserveLimit() ?: 50
            val reserveCount = Prefs.store().getInt(PrefKeys.secondaryCountKey()).get()

            val id = manager?.news()?.id()
            val app = manager?.news()?.app()
            val duration = manager?.news()?.duration()
            val interval = manager?.news()?.interval()

            val castList = manager?.news()?.extraChannels()?.joinToString { it.name }

            val builder = StringBuilder()
            StringDecryptor.appendText(byteArrayOf(), 254, builder, id)
            StringDecryptor.appendString(byteArrayOf(), 107, builder, castList)
            builder.append(StringCipher.decode(byteArrayOf(), 25))
            builder.append(reserveCount)
            builder.append('(')
            builder.append(reserveLimit)
            StringDecryptor.appendString(byteArrayOf(), 171, builder, app)
            StringDecryptor.appendText(byteArrayOf(), 160, builder, interval)
            val limits = StringDecryptor.finishWith(byteArrayOf(), 63, builder, duration)

            // Three outcomes: no config or EMPTY gives one text, an invalid config another, and a
            // valid config the full summary.
            return if (manager != null && manager != SessionManager.EMPTY) {
                if (!manager.isValid()) {
                    StringCipher.decode(byteArrayOf(), 177)
                } else {
                    val summary = StringBuilder()
                    StringDecryptor.appendString(byteArrayOf(), 50, summary, verChannel)
                    StringDecryptor.appendString(byteArrayOf(), 173, summary, verAd)
                    StringDecryptor.appendText(byteArrayOf(), 211, summary, downloadTime0)
                    StringDecryptor.appendText(byteArrayOf(), 68, summary, channels)
                    StringDecryptor.appendString(byteArrayOf(), 132, summary, adFirst)
                    StringDecryptor.appendText(byteArrayOf(), 201, summary, channelKeys)
                    StringDecryptor.appendString(byteArrayOf(), 208, summary, adSecond)
                    StringDecryptor.appendText(byteArrayOf(), 213, summary, debug)
                    StringDecryptor.appendString(byteArrayOf(), 180, summary, marginDownloadAd)
                    StringDecryptor.appendString(byteArrayOf(), 167, summary, limits)
                    StringDecryptor.finish(byteArrayOf(), 52, summary)
                }
            } else {
                StringCipher.decode(byteArrayOf(), 201)
            }
        }

        /**
         * Blocks on the server-time Single and subtracts ms from it; for example, ms = 1000 and
         * now = 61000 give tag followed by "60000". Errors from blockingGet propagate to the
         * caller.
         */
        fun formatOutputTime(ms: Long, tag: String): String {
            return AppProxy.serverTime().map { now -> "$tag${now - ms}" }.blockingGet()
        }

        /**
         * Opens OlConsoleFragment in the host activity's fragment manager. A null context, or a
         * context with no activity, does nothing, and the dialog result is ignored.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    val fragment = OlConsoleFragment()
                    fragment.arguments = Bundle()
                    val supportFragmentManager = activity.supportFragmentManager
                    fragment.showForResult(supportFragmentManager, StringCipher.decode(byteArrayOf(), 208))
                        .subscribeBy(onSuccess = {})
                }
            }
        }
    }

    /**
     * A null or empty channel list shows one fixed text. Otherwise the count is closed with "]",
     * so 4 channels give the prefix plus "4]".
     */
    class ChannelInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 155)) {
        override suspend fun load(): CharSequence {
            val manager = SessionManager.currentConfig()
            val channels = manager?.channels()

            if (channels == null || channels.isEmpty()) {
                return ByteStringDecoder.decode(byteArrayOf(), 192)
            }

            return ByteStringDecoder.decode(byteArrayOf(), 191) + channels.size + "]"
        }
    }

    /**
     * Text shows one of two labels for the console-log flag, then the log-enabled flag as 1 or 0,
     * and finally the log level.
     */
    class LogInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 205)) {
        override suspend fun load(): CharSequence {
            val builder = StringBuilder()
            val builder1 = builder.append(
                if (AppProxy.isConsoleLog()) StringCipher.decode(byteArrayOf(), 55)
                else StringCipher.decode(byteArrayOf(), 134)
            ).append('[')
                .append(if (AppProxy.isLogEnabled()) 1 else 0)
                .append(StringCipher.decode(byteArrayOf(), 178))
            // Falls back to -1 when no news config is loaded; the value is typed Any and passed
            // through finishWithValue.
            val level: Any = SessionManager.currentConfig()?.news()?.logLevel() ?: -1
            return StringDecryptor.finishWithValue(builder1, level, ']')
        }

        /**
         * Opens ConsoleFragment2 the same way AdConfigInfo opens its dialog, ignoring the result.
         */
        override fun onClick(context: Context?, position: Int) {
            if (context != null) {
                val activity = context.findActivity()
                if (activity != null) {
                    val fragment = ConsoleFragment2()
                    fragment.arguments = Bundle()
                    val supportFragmentManager = activity.supportFragmentManager
                    fragment.showForResult(supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 227))
                        .subscribeBy(onSuccess = {})
                }
            }
        }
    }

    /**
     * Shows the launch count and the formatted server time. Any failure while fetching or
     * formatting leaves the time empty, but the text still closes with ")".
     */
    class TimeInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 81)) {
        override suspend fun load(): CharSequence {
            val time = try {
                val now = AppProxy.serverTime().blockingGet()
                // SimpleDateFormat uses the device's default locale and time zone.
                val format = SimpleDateFormat(StringCipher.decode(byteArrayOf(), 14))
                format.format(Date(now))
            } catch (e: Exception) {
                ""
            }
            return "${LaunchStats.launchCount()}${StringCipher.decode(byteArrayOf(), 32)}$time)"
        }
    }

    /**
     * Combines a test-mode label, the channel-switch channel, and a new AdCodeList appended
     * through its toString.
     */
    class PrefInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 137)) {
        override suspend fun load(): CharSequence {
            val str = if (SdkBridge.isTestMode()) StringCipher.decode(byteArrayOf(), 29)
            else ByteStringDecoder.decode(byteArrayOf(), 185)

            val channel = SessionManager.currentConfig()?.channelSwitches()?.channel()

            val mcId = AdCodeList()

            val builder = StringDecryptor.builderOf(str)
            StringDecryptor.appendString(byteArrayOf(), 166, builder, channel)
            val builder1 = builder.append(StringCipher.decode(byteArrayOf(), 225)).append(mcId)
            return StringDecryptor.complete(byteArrayOf(), 15, builder1)
        }
    }

    class DeeplinkStatusInfo : BaseConsoleFragment.ConsoleItem(ByteStringDecoder.decode(byteArrayOf(), 70)) {

        /**
         * Computed once per entry instance and reused as the prefix of each trigger's storage key.
         */
        val keyPrefix = ByteStringDecoder.decode(byteArrayOf(), 216)

        override suspend fun load(): CharSequence {
            // A missing deeplink config returns early, and a disabled one returns a different
            // text, so triggers are read only when the config is enabled.
            val config = SessionManager.currentConfig()?.deeplink()
                ?: return StringCipher.decode(byteArrayOf(), 206)

            if (!config.isEnabled()) {
                return ByteStringDecoder.decode(byteArrayOf(), 32)
            }

            // Runs before the per-trigger timestamps are read; its return value is not used.
            OnlineConfigStore.syncTime()

            val trigger = config.triggers()
                ?.map {
                    val name = it.name()
                    // Two known trigger types map to fixed labels, and any other type is shown as
                    // is.
                    val action = when (it.type()) {
                        ByteStringDecoder.decode(byteArrayOf(), 46) -> ByteStringDecoder.decode(byteArrayOf(), 151)
                        StringCipher.decode(byteArrayOf(), 188) -> StringCipher.decode(byteArrayOf(), 99)
                        else -> it.type()
                    }

                    // Reads a long stored under keyPrefix plus the trigger name, with 0 as the
                    // default. A value of 1001 picks the first label, while 1000 or less,
                    // including the 0 default, picks the second.
                    val status =
                        if (Prefs.store().getLong(Prefs.keyOf(keyPrefix, it.name()), 0L).get() > 1000L)
                            StringCipher.decode(byteArrayOf(), 117)
                        else ByteStringDecoder.decode(byteArrayOf(), 59)

                    name + ":" + action + ":" + status
                }
                ?.joinToString { it }

            // Triggers are joined with ", ". A null trigger list prints "[null]" and an empty one
            // prints "[]".
            return "[$trigger]"
        }
    }

    class AppInfo : BaseConsoleFragment.ConsoleItem(StringCipher.decode(byteArrayOf(), 141)) {
        override suspend fun load(): CharSequence {
            // Each SDK lookup has its own try, so a failure in one still lets the other show. A
            // null sdkInfo gives an empty string, and a Throwable gives a fallback text.
            val configHostA = try {
                SdkBridge.sdkInfo()?.version ?: ""
            } catch (t: Throwable) {
                StringCipher.decode(byteArrayOf(), 234)
            }

            val configHostB = try {
                SdkBridge.sdkInfo()?.buildId() ?: ""
            } catch (t: Throwable) {
                StringCipher.decode(byteArrayOf(), 152)
            }

            // Calling toString on the nullable chain gives "null" when the config or its channel
            // switches are absent.
            val userId = SessionManager.currentConfig()?.channelSwitches()?.source().toString()

            val builder = StringDecryptor.builderOf(configHostA)
            StringDecryptor.appendText(byteArrayOf(), 44, builder, configHostB)
            return builder.append(StringCipher.decode(byteArrayOf(), 42)).append(userId).append(']').toString()
        }
    }
}
