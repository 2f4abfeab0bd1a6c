/*
 * Turns plain text into a SpannableStringBuilder in which two decoded link phrases become
 * clickable, underlined spans. buildLinkedText calls applyLinkSpan once for each phrase. Each call
 * supplies an action that posts a decoded entry to EventBroadcaster and then calls a ReportSender
 * method. ActionClickableSpan runs that action on click and draws the span in the app's colour.
 */
package app.permission.ui.dialog.welcome

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.cache.support.EventBroadcaster
import app.base.BaseComponent as App
import androidx.lifecycle.ViewModel
import app.common.lib.base.util.color.ColorUtils
import app.util2.ReportSender

/**
 * description ： 文本点击链接格式器
 */
class LinkSpanFormatter : ViewModel() {
    val leftText = MutableLiveData<CharSequence>()

    val rightText = MutableLiveData<CharSequence>()

    fun applyLinkSpan(
        spanned: SpannableStringBuilder,
        linkText: String,
        action: () -> Unit
    ) {
        // Only the first occurrence of linkText gets a span. If the phrase is absent, the text is
        // left unchanged.
        val startIndex = spanned.indexOf(linkText)
        if (startIndex == -1) return
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
        // end. For example, a 4-character linkText found at index 10 covers indices 10 up to 14,
        // with the end excluded.
        spanned.setSpan(
            ActionClickableSpan(action),
            startIndex, startIndex + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    fun buildLinkedText(plainText: CharSequence): SpannableStringBuilder {
        return SpannableStringBuilder(plainText).apply {
            applyLinkSpan(this, StringDecoder.decode(byteArrayOf(), 41)) {
                EventBroadcaster.instance.postEntry(StringDecoder.decode(byteArrayOf(), 21))
                ReportSender.sendFeedback()
            }
            applyLinkSpan(this, StringDecoder.decode(byteArrayOf(), 228)) {
                EventBroadcaster.instance.postEntry(StringDecoder.decode(byteArrayOf(), 243))
                ReportSender.sendReport()
            }
        }
    }

    /**
     * 自定义的特定超链接高亮点击事件
     *
     * @property action 点击操作（自定义）
     */
    class ActionClickableSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Clearing the highlight colour keeps the TextView from showing a coloured
                // selection background when the link is tapped.
                widget.highlightColor = Color.TRANSPARENT
            }
            action.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ColorUtils.colorRes2Color(App.baseAppComponent.colorRes())
            ds.isUnderlineText = true
        }
    }
}
