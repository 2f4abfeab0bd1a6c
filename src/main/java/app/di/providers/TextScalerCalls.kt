package app.di.providers

import android.widget.TextView
import app.textscale.view.TextScaler

/** A text scaler's base size, size unit and target, under the names the tab titles set them by. */
var TextScaler.baseSize: Float
    get() = originalTextSize
    set(value) {
        originalTextSize = value
    }

var TextScaler.sizeUnit: Int
    get() = textSizeUnit
    set(value) {
        textSizeUnit = value
    }

val TextScaler.target: TextView
    get() = textView
