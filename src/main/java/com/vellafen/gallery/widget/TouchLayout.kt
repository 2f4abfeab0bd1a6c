/*
 * A LinearLayout that writes a debug log line for each basic touch action and consumes those
 * actions itself. Move events also log the x and y coordinates. Anything else goes to the standard
 * LinearLayout handling.
 */
package com.vellafen.gallery.widget

import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchLayout : LinearLayout {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet) : super(context, attr)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The match is on action rather than actionMasked, so pointer actions carrying an index go
        // to else. A null event also has a null action and goes to else.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 1),
                    StringDecoder.decode(byteArrayOf(), 153)
                )
            }
            MotionEvent.ACTION_MOVE -> {
                Log.d(
                    oOO0o00O.decode(byteArrayOf(), 33),
                    "${oOO0o00O.decode(byteArrayOf(), 128)}${event.x}${StringDecoder.decode(byteArrayOf(), 183)}${event.y}"
                )
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    oOO0o00O.decode(byteArrayOf(), 170),
                    oOO0o00O.decode(byteArrayOf(), 113)
                )
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    oOO0o00O.decode(byteArrayOf(), 185),
                    StringDecoder.decode(byteArrayOf(), 223)
                )
            }
            MotionEvent.ACTION_OUTSIDE -> {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 14),
                    StringDecoder.decode(byteArrayOf(), 44)
                )
            }
            else -> return super.onTouchEvent(event)
        }
        // Returning true claims the gesture, so this view keeps receiving the MOVE and UP events
        // that follow DOWN.
        return true
    }

    /**
     * Only delegates, so parent interception behaves as in a plain LinearLayout.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
