/*
 * Text view that, when constructed, shows the AppProxy device token, a dash, then 1 or 0 for
 * whether AppProxy is ready.
 */
package com.tz.gg.zz.popup.view

import app.cache.support.AppProxy
import text.decode.StringDecoder as oOO0o00O

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class LSNTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        text = "${AppProxy.getDeviceToken()}-${if (AppProxy.isReady()) 1 else 0}"

        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string, which
        // would fail construction of the view.
        val dangerColor = Color.parseColor(oOO0o00O.decode(byteArrayOf(), 19))

        setTextColor(dangerColor)

    }
}
