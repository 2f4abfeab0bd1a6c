/*
 * Handles a tap on the confirm button by broadcasting the view model's parameters, with one extra
 * decoded entry, under a decoded event name. It then hands the popup config's flag to the
 * fragment's result callback and clears the callback, so a second tap or the delayed timeout
 * reports nothing more.
 */
package app.scenes.preview

import text.decode.StringDecoder as ByteStringDecoder
import app.cache.support.EventBroadcaster
import android.view.View

class ConfirmClickListener(private val fragment: ScenePreviewFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // toMutableMap builds a new map, so the extra entry goes into this copy and not into the
        // view model's parameters.
        val params = fragment.viewModel.getParams().toMutableMap()
        params[ByteStringDecoder.decode(byteArrayOf(), 59)] =
            ByteStringDecoder.decode(byteArrayOf(), 128)
        // XOR-chained bytes, decoded from the back to the front
        val nameBytes = byteArrayOf()
        var index = nameBytes.size - 1
        // Walking backward means each byte is XORed with its predecessor while that predecessor
        // still holds its chained value.
        while (index >= 1) {
            val previous = index - 1
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[previous].toInt()).toByte()
            index = previous
        }
        // The first byte has no predecessor, so it is unchained with the fixed 228 instead, and
        // the guard skips this for an empty array.
        if (nameBytes.isNotEmpty()) nameBytes[0] = (nameBytes[0].toInt() xor 228).toByte()
        EventBroadcaster.broadcast(
            ByteStringDecoder.decode(nameBytes, 228),
            params
        )
        val flag = fragment.viewModel.popupConfig.getInstance().flag
        fragment.resultCallback?.accept(
            fragment,
            flag
        )
        fragment.resultCallback = null
    }

}
