/*
 * Launches an explicit activity named by decoded package and class strings through the host, and
 * reports whether the launch went through without an exception.
 */
package app.scenes.ap.setting

import text.decode.StringDecoder
import android.content.Context
import android.content.Intent

class SettingsActivityStarter(val host: Anchor) : Anchor.continuation {

    override fun startActivity(context: Context): Boolean {
        val intent = Intent()
        intent.setClassName(
            StringDecoder.decode(byteArrayOf(),202),
            StringDecoder.decode(byteArrayOf(),82)
        )
        return try {
            host.startActivity(intent)
            true
        } catch (e: Exception) {
            // Any Exception, such as a missing activity, becomes false instead of propagating.
            false
        }
    }
}
