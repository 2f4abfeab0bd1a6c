package app.scenes.ap.setting

import android.content.Context
import android.content.Intent

/** What opens a settings page for the hotspot page (the page itself). */
interface Anchor {
    fun startActivity(intent: Intent)

    /** A way to open a settings page; false when it can't be opened. */
    interface continuation {
        fun startActivity(context: Context): Boolean
    }
}
