package app.config.device

import app.core.infra.log.SessionClient
import app.image.log.Logger
import app.data.local.db.page.room.PageDatabase
import app.net.check.ProbeFlags
import app.storage2.KeyValueStore
import com.tz.gg.appproxy.config.ApiResponseException
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import reactive.scheduler.SchedulerProvider
import text.decode.StringDecoder
import util.json.JsonUtil

// The config fetch pipeline's parts (DeviceInfoCollector.fetchConfig): its request's parameters, the RxJava operators
// under the names it calls them by, the response's unwrapping, and the session holder's calls.

/** The config request's parameters: the device's common ones, and their signed encoding. */
object ServiceLocator {
    fun commonParams(): MutableList<Pair<String, String>> = collectDeviceInfo()

    fun encodeParams(params: MutableList<Pair<String, String>>): String = sign(params)
}

/** Unwraps the server's answer: its config, or an [ApiResponseException] when the answer is not a success. */
object ConsentConfig : Function<ApiResponse<AppConfig>, AppConfig> {
    override fun apply(response: ApiResponse<AppConfig>): AppConfig {
        val data = response.data
        if (response.code != QueryParams.DEFAULT_CODE || data == null) {
            throw ApiResponseException(response.message, response.code, response.message)
        }
        return data
    }
}

/** Keeps the fetched config in [response] (the final handler reads it) and passes it on. */
class ResponseMapper(private val response: Ref.ObjectRef<Any?>) : Function<AppConfig, AccountInfo> {
    override fun apply(config: AppConfig): AccountInfo {
        response.element = config
        return config
    }
}

/** What the fetch ends with: the fetched config is stored as the session, or the saved one is loaded. */
internal typealias ConfigFetchHandler = CleanFragmentHost

/** Run when the fetch ends either way: the holder lets go of its fetch. */
class ClearHolderTask private constructor() : Action {
    override fun run() {
        AppHolder.configDisposable = null
    }

    companion object {
        val instance = ClearHolderTask()
    }
}

/** Run once the fetched config is saved in the page store. */
class ConfigInitLambda private constructor() : () -> Unit {
    override fun invoke() {
        Logger.logInfo("config entry saved")
    }

    companion object {
        val instance = ConfigInitLambda()
    }
}

/** Loads the config saved by the last fetch ([LogConsumer]) as the session, where the fetch brought none. */
internal class LoadConfigCoroutine(private val host: CleanFragmentHost) {
    suspend fun load() {
        val record = PageDatabase.getRecord(StringDecoder.decode(byteArrayOf(), 26)).blockingFirst(null) ?: return
        val saved = JsonUtil.fromJson<AccountInfo?>(record.payload, AccountInfo::class.java)
        if (saved != null && saved.hasConfig()) SessionManager.storeSession(saved)
    }
}

/** When the config fetch last failed. */
class ConfigErrorTracker {
    @Volatile
    var lastErrorTime = 0L
        private set

    fun setLastErrorTime(time: Long) {
        lastErrorTime = time
    }
}

/** The session's request headers (its params). */
val AccountInfo.headers: Map<String, String>? get() = params

/** A session is valid once the server has filled it. */
fun AccountInfo.isValid(): Boolean = hasConfig()

/** What the debug log names a session by: its activation record. */
fun AccountInfo.getAccountId(): AdTrackEvent? = appInfo

/** The session client's log calls under the names the session holder makes them. */
fun SessionClient.removeHeader(message: String) = debug(message)

fun SessionClient.setHeader(message: String) = info(message)

val SchedulerProvider.io: io.reactivex.Scheduler get() = NETWORK

/** The start's probe flag (set by the start task, app.permission.ui.dialog.StartupTask). */
fun ProbeFlags.getFirstFlag(): Boolean = KeyValueStore.instance.kv.decodeBool(StringDecoder.decode(byteArrayOf(), 158), false)
