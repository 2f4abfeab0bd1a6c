/*
 * Handles a tap on the action button. It reports a positive result once through the fragment's
 * callback and calls the popup config's onAction hook. It then broadcasts an event carrying the
 * view model's params plus one added entry.
 */
package app.battery.scenes.ui

import android.view.View
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as oOO0o00O

class ScenesClickListener  constructor(private val fragment: BatteryScenesFragment):View.OnClickListener{


    override fun onClick(v: View?) {


        // Clearing the callback right after the call means repeated taps still run onAction and
        // the broadcast, but never report a second time.
        fragment.resultCallback?.accept(fragment, true, 1)
        fragment.resultCallback = null


        fragment.viewModel.popupConfig.onAction()

        // toMutableMap returns a new map, so the added entry does not change the view model's own
        // params.
        val bundle = fragment.viewModel.getParams().toMutableMap()
        bundle.put(oOO0o00O.decode(byteArrayOf(), 102),
            ByteStringDecoder.decode(byteArrayOf(), 235)
        )

        // Walking from the end, each byte is XORed with the one before it, and then the first byte
        // is XORed with 228. With an empty array neither step runs.
        val bs = byteArrayOf()
        var index = bs.size - 1
        while (index >= 1) {
            val b = bs[index]
            val prev = index - 1
            bs[index] = (b.toInt() xor bs[prev].toInt()).toByte()
            index = prev
        }
        if (bs.isNotEmpty()) bs[0] = (228.toByte().toInt() xor bs[0].toInt()).toByte()

        EventBroadcaster.broadcast(oOO0o00O.decode(bs, 228), bundle)



    }


}
