/*
 * Builds a scene's fixed metadata, measures cleanable data through a server pipeline and turns the
 * total into a highlighted message for the landing screen. onResult runs in ScopeHelper's
 * coroutine. It adds up the offset from each pipeline report and sets dismissed when
 * hasRelatedApp(2) is false or the total is small. It then formats the size, stores the styled
 * text in sceneInfo.extra and invokes the callback. showGuide requests permission and, once it is
 * granted, navigates and calls markShown.
 */
package app.scenes.landing

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.junk.clean.pipeline.hub.PipelineHub
import app.junk.clean.pipeline.factory.PipelineFactory
import app.net.sync.navigateWithCallback
import app.network.config.SceneInfo
import net.qandroidgu.uuctsbanana.R.drawable as SceneResources
import app.scenes.guide.landing.SceneLandingGuide
import app.storage4.ScopeHelper
import com.vellafen.sceneslib.entity.SceneCategory
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.cache.CacheSettings

/**
 * 微信加速场景
 */
class WechatSpeedScenes : SceneLandingGuide() {

    override fun createSceneInfo(): SceneInfo {

        //随机一个垃圾数据
        val random = (400..700).random()

        return SceneInfo(
            type = 3,
            sceneId = ByteStringDecoder.decode(byteArrayOf(), 36),
            sceneName = StringDecoder.decode(byteArrayOf(), 209),
            title = StringDecoder.decode(byteArrayOf(), 193),
            iconUrl = "",
            cover = ByteStringDecoder.decode(byteArrayOf(), 194),
            summary = ByteStringDecoder.decode(byteArrayOf(), 86),
            label = ByteStringDecoder.decode(byteArrayOf(), 253),
            subtitle = StringDecoder.decode(byteArrayOf(), 47),
            category = SceneCategory.WIFI,
        )
    }

    override fun onResult(callback: (() -> Unit)?) {
       //查询垃圾信息，并更新UI展示
         ScopeHelper.launch {
             // Running total of the offsets the pipeline reports; if nothing is reported it stays
             // 0 and the zero-size message is chosen below.
             var size = 0L

             PipelineHub.getInstance().execute(
                 PipelineFactory.createServerPipeline(
                     PipelineFactory, isHighPriority = true
                 )
             ) {
                 size += it.offset
             }


             //无关联应用或垃圾不超过1000KB时置位 dismissed
             if (!hasRelatedApp(2) ) {
                 dismissed = true
             }

             // The threshold is 1,048,576 bytes; a total of 900,000 sets dismissed, while
             // 2,000,000 leaves it as it was.
             if (size <= 1000L * 1024L) {
                 dismissed = true
             }


             // The formatted size is kept as one string so that exactly the same text can be found
             // again inside content for highlighting.
             val sizeStr =
                 CacheSettings.formatSize(size).toString() + CacheSettings.formatUnit(size)

             val content = if (size == 0L) {
                 ByteStringDecoder.decode(byteArrayOf(), 25)
             } else {
                 val builder = StringBuilder()
                 BuilderDecoder.appendDecoded(byteArrayOf(), 211, builder, sizeStr)
                 BuilderDecoder.finishDecoded(byteArrayOf(), 83, builder)
             }
             val highLightWord = sizeStr
             val highLightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 222))
             val spannable = SpannableString(content)
             //高亮显示大小文字
             if (highLightColor != 0) {
                 // indexOf gives -1 when content does not contain the size text, for example in
                 // the zero-size message, so no span is applied then.
                 val start = content.indexOf(highLightWord)
                 if (start >= 0) {
                     // The size is 30 in dip units, because the second argument is true; flag 33
                     // is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not
                     // styled.
                     spannable.setSpan(AbsoluteSizeSpan(30, true), start, start + highLightWord.length, 33)
                     BuilderDecoder.applyColorSpan(highLightColor, spannable, start, start + highLightWord.length, 33)
                     BuilderDecoder.setStyleSpan(1, spannable, start, start + highLightWord.length, 33)
                 }
             }
             // extra is assigned before the callback runs, so the caller sees the finished text.
             sceneInfo.extra = spannable

             callback?.invoke()
         }
    }


    override fun showGuide(context: Context): Boolean {
        requestPermission(context) { granted ->
            if (granted) {
                navigateWithCallback(context,
                    ByteStringDecoder.decode(byteArrayOf(), 88)){
                }

                markShown()
            }
        }

        // Returns true at once; the permission result and the navigation arrive later through the
        // lambda.
        return true
    }

    override fun getWarningIconRes(): Int {
        return SceneResources.ic_wechat_function
    }

    override fun findEligibleSceneIds(): MutableList<Int> {
        // Appends ids 1, 10, 16 and 8, in that order, to the list the parent returns.
        return super.findEligibleSceneIds().apply {
            add(1)
            add(10)
            add(16)
            add(8)
        }
    }
}
