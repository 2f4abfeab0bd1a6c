/*
 * Rewrites the fragment's title when the observed Result2 holds true, and any other value leaves
 * the title as it is. The new text joins three decoded parts: a head, a fixed middle and a tail.
 * The head and tail arrays are first unwound with the same back-to-front chained XOR used in
 * SceneTaskFragment, and each array uses one key for both the XOR step and decode.
 */
package scenes.task.ui

import androidx.lifecycle.Observer
import app.download.model2.Result2
import app.popup.scenes.databinding.SceneTaskBinding
import text.decode.StringDecoder

class TextStateObserver constructor(private val fragment: SceneTaskFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val data = (value as Result2<*>)
        // Comparing with true means a null or non-boolean value skips the update.
        if (data.value == true) {
            (fragment.binding() as SceneTaskBinding).titleText.apply {
                // Decode the obfuscated text parts in place.
                val headBytes = byteArrayOf()
                for (i in headBytes.size - 1 downTo 1) {
                    headBytes[i] = (headBytes[i].toInt() xor headBytes[i - 1].toInt()).toByte()
                }
                if (headBytes.isNotEmpty()) headBytes[0] = (headBytes[0].toInt() xor 124).toByte()
                // The tail uses key 11, while the head uses 124.
                val tailBytes = byteArrayOf()
                for (i in tailBytes.size - 1 downTo 1) {
                    tailBytes[i] = (tailBytes[i].toInt() xor tailBytes[i - 1].toInt()).toByte()
                }
                if (tailBytes.isNotEmpty()) tailBytes[0] = (tailBytes[0].toInt() xor 11).toByte()
                text = StringBuilder()
                    .append(StringDecoder.decode(headBytes, 124))
                    .append(StringDecoder.decode(byteArrayOf(), 108))
                    .append(StringDecoder.decode(tailBytes, 11))
                    .toString()
            }
        }
    }
}
