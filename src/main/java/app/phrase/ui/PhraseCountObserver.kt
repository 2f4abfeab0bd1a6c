/*
 * Turns each ProviderSnapshot into three styled texts on the fragment's binding: the current
 * question number, how many questions lie between the owner's start and limit, and how many of
 * five chances remain. Each text is built the same way. A decoded prefix and the number are
 * joined, with a suffix for the first two texts. Then the first occurrence of the number gets
 * color and bold spans. The remaining-chance value is also written into the fragment's
 * remainingCount, so the fragment's binding must exist whenever the observer fires.
 */
package app.phrase.ui

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.options.ProviderSnapshot
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as SpanHelper
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import text.decode.StringDecoder

class PhraseCountObserver(val fragment: PhraseFragment) : Observer<ProviderSnapshot> {

    /**
     * Every emission rebuilds all three views from scratch, with no comparison against the
     * previous snapshot.
     */
    override fun onChanged(snapshot: ProviderSnapshot) {
        updateProgressUI(snapshot)
    }

    // Each text shows a number that is highlighted in bold and in its own color
    private fun updateProgressUI(snapshot: ProviderSnapshot) {
        val stamp = snapshot.stamp

        // Current question number
        val number = stamp.number.toString()
        val numberView = fragment.binding.questionNumberText
        // The text is the decoded prefix, then the number, then one fixed character.
        val numberText = SpanHelper.newTextBuilder(byteArrayOf(), 64, numberView)
            .append(StringDecoder.decode(byteArrayOf(), 58)).append(number).append('\u9898').toString()
        val numberKeys = arrayOf<String?>(number)
        val numberColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 52))
        val numberSpannable = SpannableString(numberText)
        // A parsed color of 0 skips both spans, so the text is shown without highlighting.
        if (numberColor != 0) {
            for (key in numberKeys) {
                if (key != null) {
                    // indexOf returns the first match, so if the prefix itself contained the same
                    // digits, that earlier spot would be highlighted instead.
                    val index = numberText.indexOf(key)
                    if (index < 0) {
                        break
                    }
                    // The span covers exactly the digits, from index to index plus the key's
                    // length.
                    SpanHelper.setColorSpan(numberColor, numberSpannable, index, key.length + index, 33)
                    SpanHelper.setStyleSpan(1, numberSpannable, index, key.length + index, 33)
                }
            }
        }
        numberView.text = numberSpannable

        // Count left between limit and start
        val counter = snapshot.owner
        val limit = counter.limit
        val start = counter.start
        // Clamped at zero: limit 20 and start 12 give 8, while limit 10 and start 12 give 0, not
        // -2.
        val questionCount = if (limit > start) limit - start else 0
        val questionCountText = questionCount.toString()
        val countView = fragment.binding.timesCountText
        val countText = SpanHelper.newTextBuilder(byteArrayOf(), 118, countView)
            .append(ByteStringDecoder.decode(byteArrayOf(), 239))
            .append(questionCountText).append('\u6b21').toString()
        val countKeys = arrayOf<String?>(questionCountText)
        val countColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 14))
        val countSpannable = SpannableString(countText)
        if (countColor != 0) {
            for (key in countKeys) {
                if (key != null) {
                    val index = countText.indexOf(key)
                    if (index < 0) {
                        break
                    }
                    SpanHelper.setColorSpan(countColor, countSpannable, index, key.length + index, 33)
                    SpanHelper.setStyleSpan(1, countSpannable, index, key.length + index, 33)
                }
            }
        }
        countView.text = countSpannable

        // Remaining chances out of 5
        val remaining = 5 - counter.count
        // The value is stored before the branch, so negatives reach the fragment too: count 3
        // gives 2, count 6 gives -1.
        fragment.remainingCount = remaining
        // At zero or below, a fixed decoded message replaces the number and no spans are applied.
        if (remaining <= 0) {
            val chanceView = fragment.binding.chanceText
            chanceView.text = ByteStringDecoder.decode(byteArrayOf(), 83)
        } else {
            val remainingText = remaining.toString()
            val chanceView = fragment.binding.chanceText
            // The chance text is assembled through helper calls rather than direct appends, then
            // finished into one string.
            val builder = SpanHelper.newTextBuilder(byteArrayOf(), 8, chanceView)
            SpanHelper.appendText(byteArrayOf(), 249, builder, remainingText)
            val remainingMessage = SpanHelper.finishText(byteArrayOf(), 169, builder)
            val remainingKeys = arrayOf<String?>(remainingText)
            val remainingColor = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 222))
            val remainingSpannable = SpannableString(remainingMessage)
            if (remainingColor != 0) {
                for (key in remainingKeys) {
                    if (key != null) {
                        val index = remainingMessage.indexOf(key)
                        if (index < 0) {
                            break
                        }
                        SpanHelper.setColorSpan(remainingColor, remainingSpannable, index, key.length + index, 33)
                        SpanHelper.setStyleSpan(1, remainingSpannable, index, key.length + index, 33)
                    }
                }
            }
            chanceView.text = remainingSpannable
        }
    }
}
