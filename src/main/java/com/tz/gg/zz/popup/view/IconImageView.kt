/*
 * Image view that, when constructed, reads a session header and either shows the installed app's
 * own launcher icon or hides itself. The header key and the accepted value both come from decoded
 * byte arrays, and an empty header also counts as a match.
 */
package com.tz.gg.zz.popup.view

import app.config.device.SessionManager
import text.decode.StringDecoder as oOO0o00O

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView

class IconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val adID = SessionManager.getHeader(oOO0o00O.decode(byteArrayOf(), 75))
        
        // Visibility is decided only once, here, so a later change to the header does not show or
        // hide the view again.
        if (adID.isEmpty() || adID == oOO0o00O.decode(byteArrayOf(), 242)) {
            visibility = VISIBLE
            getAppIcon()?.let { setImageDrawable(it) }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any failure to look up the package or load its icon is printed and gives null, so the
        // view stays visible but gets no drawable.
        return try {
            val pm: PackageManager = context.packageManager
            val ai: ApplicationInfo = pm.getApplicationInfo(context.packageName, 0)
            ai.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
