/*
 * Defines a Wi-Fi-disconnect popup feature that is always shown. createInstance assembles a
 * Message2 from decoded texts and colors only the decoded highlight that follows the prefix.
 * findFragment supplies a scene preview fragment and reports it to the caller's callback with
 * false.
 */
package app.news.popup

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.chat.store.Message2
import text.decode.StringDecoder.decodeString
import app.di.providers.DrawableIds
import app.download.model2.PairConsumer
import app.scenes.preview.ScenePreviewFragment
import app.shortcut.registry.Feature
import text.decode.StringDecoder.decode

class WifiDisconnectPage : Feature() {
    override fun createInstance(): Message2 {
        val title = decode(byteArrayOf(), 115)
        val content = decode(byteArrayOf(), 132)
        val time = decode(byteArrayOf(), 34)
        val timestamp = decode(byteArrayOf(), 235)
        val prefix = decode(byteArrayOf(), 223)
        val highlight = decodeString(byteArrayOf(), 224)
        val subContentStr =
            prefix + highlight
        // The span runs from prefix.length to the end of highlight, so it covers just the
        // highlight. With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start would be
        // colored, but text appended at its end would not.
        val specialContent = SpannableString(subContentStr).apply {
            setSpan(
                ForegroundColorSpan(Color.parseColor(decodeString(byteArrayOf(), 19))),
                prefix.length,
                prefix.length + highlight.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val type = 2 // 类型
        // 创建对象
        return Message2(
            type = type,
            title = title,
            content = content,
            focusTicker = "",
            time = time,
            timestamp = timestamp,
            subContent = specialContent,
            relatedId = "",
            posterPath = "",
        ).apply {
            selection = 26
        }
    }

    override fun shouldShow(data: Any?): Boolean = true

    override fun getIconResId(): Int = DrawableIds.news_tp_pop_wifi_disconnect

    override fun findFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // The factory's second callback argument is ignored, and false is always passed on.
        return ScenePreviewFragment.factory.newInstance { fragment, _ ->
            callback.accept(fragment, false)
        }
    }
}
