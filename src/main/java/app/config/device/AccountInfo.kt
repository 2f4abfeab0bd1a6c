/*
 * Holds remote configuration that Gson fills in: each annotated field takes its value from the
 * JSON key named in its SerializedName, and the private setters leave deserialization as the only
 * writer. Callers read the parsed sections through the getters and accessor functions, and
 * hasConfig tells whether any of the core sections arrived.
 */
package app.config.device

import ads.config.codes2.AdChannelSwitches
import ads.config.codes2.AdCodeIds
import ads.config.codes2.AdSdkConfig
import app.config.device.AdTrackEvent
import com.google.gson.annotations.SerializedName
import ads.config.codes2.NewsConfig
import ads.config.codes2.TabConfig
import com.tz.gg.appproxy.config.bean.WinMsg

class AccountInfo {

    @field:SerializedName("msgCfg")
    var msgConfig: AdSdkConfig? = null
        private set

    @field:SerializedName("params")
    var params: Map<String, String>? = null
        private set

    // The message config, whose SDK type tells a review build.
    val version: AdSdkConfig? get() = msgConfig

    @field:SerializedName("a")
    var sessionInfo: AdChannelSwitches? = null
        private set

    @field:SerializedName("b")
    var hostInfo: NewsConfig? = null
        private set

    @field:SerializedName("d")
    var appInfo: AdTrackEvent? = null
        private set

    @field:SerializedName("c")
    var sdkConfig: TabConfig? = null
        private set

    @field:SerializedName("winMsg")
    var winMsgs: List<WinMsg>? = null
        private set

    @field:SerializedName("novCfg")
    var novConfig: AdCodeIds? = null
        private set

    // The parts that the runtime console shows, under their own names.
    private var news: NewsSettings? = null

    private var deeplink: DeeplinkConfig? = null

    private var channels: List<NewsSettings.Channel>? = null

    private var channelSwitches: ChannelSwitches? = null

    fun news(): NewsSettings? = news

    fun deeplink(): DeeplinkConfig? = deeplink

    fun channels(): List<NewsSettings.Channel>? = channels

    fun channelSwitches(): ChannelSwitches? = channelSwitches

    /**
     * True if any one of these four sections is non-null; a response that carries only msgCfg or
     * winMsg, for example, still gives false.
     */
    fun hasConfig() = sessionInfo != null || hostInfo != null || sdkConfig != null || params != null
}
