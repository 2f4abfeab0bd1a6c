/*
 * Defines a landing-guide scene of type 7 in the WIFI category. Its result step adds up the
 * offsets reported by a high-priority client pipeline. It marks the scene dismissed when a
 * related-app check fails or the total is small. It then stores a message with the size
 * highlighted in sceneInfo.extra. showGuide navigates only after a permission grant, and the scene
 * extends the inherited exclusion list with its own ids.
 */
package app.scenes.landing

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.cache.CacheSettings
import app.junk.clean.pipeline.hub.PipelineHub
import app.junk.clean.pipeline.factory.PipelineFactory
import app.storage4.ScopeHelper as TaskLauncher
import app.net.sync.navigateWithCallback
import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlin.random.Random
import text.decode.StringDecoder

open class QqSpeedScene : SceneLandingGuide() {

    // 构造时抽取一次随机数，结果未被使用
    init {
        (400..700).random(Random.Default)
    }

    override fun createSceneInfo(): SceneInfo {
        return SceneInfo(
            type = 7,
            sceneId = StringDecoder.decode(byteArrayOf(), 50),
            sceneName = ByteStringDecoder.decode(byteArrayOf(), 245),
            title = ByteStringDecoder.decode(byteArrayOf(), 222),
            iconUrl = "",
            cover = ByteStringDecoder.decode(byteArrayOf(), 92),
            summary = ByteStringDecoder.decode(byteArrayOf(), 168),
            label = ByteStringDecoder.decode(byteArrayOf(), 172),
            subtitle = StringDecoder.decode(byteArrayOf(), 233),
            category = SceneCategory.WIFI
        )
    }

    /**
     * sum is captured by the pipeline's snapshot callback inside the launched block, and the
     * checks below read it after execute returns, so they see only snapshots delivered by then.
     */
    override fun onResult(callback: (() -> Unit)?) {
        var sum = 0L
        TaskLauncher.launch {
            PipelineHub.getInstance().execute(
                PipelineFactory.createClientPipeline(PipelineFactory, isHighPriority = true)
            ) { snapshot ->
                sum += snapshot.offset
            }
            // Each check can only set dismissed to true, never clear it, so a value already true
            // stays true.
            if (!hasRelatedApp(4)){
                dismissed = true
            }
            // The limit 1024*1000 is 1,024,000: a total of exactly 1,024,000 still dismisses,
            // while 1,024,001 passes this check.
            if (sum<=1024*1000){
                dismissed = true
            }

            // size joins the formatted number and unit, and it is also the text searched for below
            // when placing the highlight spans.
            val size = CacheSettings.formatSize(sum) + CacheSettings.formatUnit(sum)
            sceneInfo.apply {
                    // A zero total uses a fixed decoded message; otherwise the message is
                    // assembled in a StringBuilder, with size passed into the first decode step.
                    extra = if (sum == 0L){
                        ByteStringDecoder.decode(byteArrayOf(), 37)
                    }else{
                        val builder = StringBuilder()
                        BuilderDecoder.appendDecoded(byteArrayOf(), 91, builder, size)
                        BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 53, builder)
                    }.let {
                        val content = it
                        val highlightText = size.toString()
                        // Color.parseColor throws IllegalArgumentException on a string it cannot
                        // parse, and a parsed value of 0 skips all styling.
                        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 45))
                        SpannableString(content).apply {
                            if (highlightColor != 0) {
                                // Only the first occurrence of size is styled, at 30 dip, in the
                                // parsed color and bold, using exclusive bounds. If size does not
                                // appear in the text, as can happen in the zero case, the message
                                // stays plain.
                                val index = content.indexOf(highlightText)
                                if (index >= 0) {
                                    setSpan(
                                        AbsoluteSizeSpan(30, true),
                                        index,
                                        index + highlightText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        ForegroundColorSpan(highlightColor),
                                        index,
                                        index + highlightText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    setSpan(
                                        StyleSpan(android.graphics.Typeface.BOLD),
                                        index,
                                        index + highlightText.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    }
            }
            // The callback runs inside the launched block only after extra has been set, so
            // callers read the updated sceneInfo.
            callback?.invoke()
        }
    }

    /**
     * Returns true at once, before the permission result arrives. Navigation and markShown happen
     * only when the callback reports a grant, so a denial leaves the scene unmarked.
     */
    override fun showGuide(context: Context): Boolean {
        requestPermission(context){
            if (it){
                navigateWithCallback(context, ByteStringDecoder.decode(byteArrayOf(), 232)){ }
                markShown()
            }
        }
        return true
    }

    override fun getWarningIconRes(): Int = SceneResources.ic_qq_function

    /**
     * Appends 1, 10, 16 and 8 to the parent's list without removing ids that are already present.
     */
    override fun getExcludedIds(): MutableList<Int> {
        return super.getExcludedIds().apply {
            addAll(listOf(1, 10, 16, 8))
        }
    }
}
