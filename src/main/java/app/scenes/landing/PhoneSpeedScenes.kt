/*
 * Builds the landing scene for phone speed-up. At construction it measures how full external
 * storage is, and createSceneInfo puts that percentage, enlarged and coloured, into the scene's
 * title span. getExtraFragment returns three timed steps that share one running byte total: the
 * first and third start background junk scans that add to it, and every step refreshes the
 * description label from it. In simple mode the label is fixed decoded text; otherwise it is a
 * size range built from the total and a random number.
 */
package app.scenes.landing

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.bridedex.InstalledAppsScanner
import app.bridedex.ResidualAppsScanner
import app.junk.clean.JunkExecutor
import app.junk.clean.pipeline.hub.PipelineHub
import app.bridge.navigation.IntPair
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.network.receiver.NetworkManager as NetworkReceiver
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import app.storage4.ScopeHelper
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as SpanUtils
import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Landing scene for phone speed-up.
 */
class PhoneSpeedScenes : SceneLandingGuide() {
    /**
     * A string such as "37.45%", fixed once in init and never recomputed, so later storage changes
     * are not reflected.
     */
    val usagePercent: String

    init {
        // Used share of external storage in percent, rounded down to two decimals
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val statFs = StatFs(externalStorageDirectory.path)
        val blockCount = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toLong().toDouble()
        // blockSize cancels out, leaving 1 minus the free share; for example 250 free of 1000
        // blocks gives (1 - 0.25) * 100 = 75.0. With blockCount of zero the ratio is NaN, and the
        // BigDecimal constructor on the next line throws NumberFormatException.
        val usedPercent = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        usagePercent = BigDecimal(usedPercent).setScale(2, RoundingMode.DOWN).toDouble().toString() + "%"
    }

    /**
     * Called from each step in getExtraFragment with the shared running total.
     */
    private fun updateLabel(totalSize: Long) {
        // Outside simple mode a new random value from 400 to 700 inclusive is drawn on every call,
        // so the shown range can change even when totalSize does not.
        getDescData().update(
            if (ScenesManager.getInstance().isSimpleMode()) ByteStringDecoder.decode(byteArrayOf(), 117)
            else formatSizeRange(totalSize, (400L..700L).random(Random))
        )
    }

    override fun createSceneInfo(): SceneInfo {
        val content = ByteStringDecoder.decode(byteArrayOf(), 199) + usagePercent
        val highlight = usagePercent
        val highlightColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 189))
        val titleSpan = SpannableString(content)
        // Enlarge, colour and embolden the percentage inside the title
        if (highlightColor != 0) {
            // indexOf finds the first match, so if the decoded prefix already contains the same
            // text, that earlier match is styled instead of the appended percentage. For a
            // 10-character prefix and "75.0%", start is 10 and end is 15.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // The size is 30 in density-independent pixels because the second argument is
                // true.
                titleSpan.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanUtils.applyColorSpan(highlightColor, titleSpan, start, highlight.length + start, 33)
                SpanUtils.setStyleSpan(1, titleSpan, start, highlight.length + start, 33)
            }
        }
        return SceneInfo(
            type = 1,
            sceneId = StringDecoder.decode(byteArrayOf(), 62),
            sceneName = StringDecoder.decode(byteArrayOf(), 0),
            title = StringDecoder.decode(byteArrayOf(), 254),
            iconUrl = ByteStringDecoder.decode(byteArrayOf(), 119),
            cover = StringDecoder.decode(byteArrayOf(), 111),
            summary = StringDecoder.decode(byteArrayOf(), 20),
            label = "",
            subtitle = StringDecoder.decode(byteArrayOf(), 35),
            extra = titleSpan,
        )
    }

    override fun findEligibleSceneIds(): MutableList<Int> {
        val map = super.findEligibleSceneIds()
        // The parent's list is extended, not replaced or deduplicated, so any of these ids it
        // already holds appear twice.
        map.addAll(listOf(1, 8, 10, 16))
        return map
    }

    override fun buildDefaultSceneInfo(): ServerConfig {
        return ServerConfig(
            "", StringDecoder.decode(byteArrayOf(), 57), null, IntPair(0, 60), IntPair(60, 117)
        )
    }

    /**
     * Returns the drawable for the scene's warning icon.
     */
    override fun getWarningIconRes(): Int {
        return SceneResources.ic__mobilacceleration_function
    }

    override fun getExtraFragment(): ServerGroup {
        val connectInfo: ConnectInfo? = NetworkReceiver.getInstance().connectInfo.value
        // Captured and mutated by all three step lambdas and the scan callbacks, so each step
        // reports whatever has accumulated by the time it runs.
        var totalSize = 0L

        val components = ArrayList<ToggleState>()

        // Scan with type 1 and add the found sizes to the total
        components.add(ToggleState(StringDecoder.decode(byteArrayOf(), 27), {
            // The scan runs in its own coroutine, so the step does not wait for it. The label is
            // refreshed again from inside the coroutine once install returns.
            ScopeHelper.launch {
                val scanners = arrayListOf(InstalledAppsScanner())
                PipelineHub.getInstance().install(
                    JunkExecutor(
                        JunkExecutor.Builder().apply {
                            setBatchSize(1)
                            setEntries(scanners)
                            listener = null
                        }),
                    { junk ->
                        totalSize += junk.totalBytes
                    }
                )
                updateLabel(totalSize)
            }
            // The step finishes after this fixed one-second pause and returns true whether or not
            // the launched scan has finished.
            delay(1000L)
            true
        }))

        components.add(ToggleState(StringDecoder.decode(byteArrayOf(), 11), {
            // This step starts no scan. It only redisplays the total gathered so far by the first
            // step's scan.
            updateLabel(totalSize)
            delay(1000L)
            true
        }))

        // Scan with type 8 and add the found sizes to the total
        components.add(ToggleState(ByteStringDecoder.decode(byteArrayOf(), 215), {
            ScopeHelper.launch {
                val scanners = arrayListOf(ResidualAppsScanner())
                PipelineHub.getInstance().install(
                    JunkExecutor(
                        JunkExecutor.Builder().apply {
                            // Same pipeline as the first step, but with ResidualAppsScanner and a
                            // batch size of 8.
                            setBatchSize(8)
                            setEntries(scanners)
                            listener = null
                        }),
                    { junk ->
                        totalSize += junk.totalBytes
                    }
                )
                updateLabel(totalSize)
            }
            delay(1000)
            true
        }))

        // Groups the three steps in the order they were added.
        return ServerGroup(
            name = ByteStringDecoder.decode(byteArrayOf(), 68), url = "", endpoints = components
        )
    }

}
