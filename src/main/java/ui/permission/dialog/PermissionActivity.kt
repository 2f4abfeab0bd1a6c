/*
 * Dialog-style activity, reached by its route path, that obtains a persistable URI permission and
 * reports what the user chose. onCreate stores a required string extra in routeParam and sends it
 * in a parameter map through AppHolder. It also wires the open button and the two dismiss targets.
 * The open button launches an intent for a result with URI-grant flags, then starts
 * AndroidDataActivity. onActivityResult saves any returned URI, takes read/write permission on it,
 * reports an event by result code and finishes. Dismissing instead records a preference flag and
 * an event.
 */
package ui.permission.dialog

import text.decode.StringDecoder
import app.core.lib.ui.base.drawable.shape.CornerBackgroundDrawable
import common.feature.R
import app.ad.event.EventReporter
import app.storage4.Preferences
import app.core.state.AppHolder
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import support.ui.common.ext.UiUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.documentfile.provider.DocumentFile

import com.alibaba.android.arouter.facade.annotation.Route

import app.androiddata.AndroidDataActivity

@Route(path = "/rp/main")
class PermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value builds the white rounded-corner drawable from this activity as the window
        // background.
        window?.setBackgroundDrawable(backgroundDrawable.value)
        setContentView(R.layout.dialog_r_permission)
        // The !! throws if the extra is missing, so every caller must supply it.
        routeParam = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 223))!!
        val params = BuilderDecoder.buildParams(byteArrayOf(), 44, routeParam)
        params.put(StringDecoder.decode(byteArrayOf(), 52), routeParam)
        BuilderDecoder.sendParams(byteArrayOf(), 102, AppHolder, params)
        findViewById<TextView>(R.id.open).setOnClickListener {
            openCallback()
        }
        // Tapping the background dismisses exactly as the close button does.
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            discardAndFinish()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            discardAndFinish()
        }
    }

    private fun openCallback() {
        // The !! throws if fromTreeUri returns null; otherwise its uri becomes the
        // initial-location extra below.
        val initialUri = DocumentFile.fromTreeUri(this, Uri.parse(StringDecoder.decode(byteArrayOf(), 212)))!!.uri
        val intent: Intent = Intent(ByteStringDecoder.decode(byteArrayOf(), 81)).apply {
            // Requests read, write, persistable and prefix grants so the returned URI can be kept
            // across restarts.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                    Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
            putExtra(ByteStringDecoder.decode(byteArrayOf(), 68), initialUri)
        }
        startActivityForResult(intent, 200)
        // AndroidDataActivity starts immediately, while the result of request 200 is still
        // pending.
        startActivity(Intent(this,AndroidDataActivity::class.java))
    }


    /**
     * Any request code is handled here, not only 200.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The URI is saved and permission taken only when the result carries a URI, whatever the
        // result code.
        if (data != null && data.data != null) {
            val sp = getSharedPreferences(ByteStringDecoder.decode(byteArrayOf(), 129), Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString(ByteStringDecoder.decode(byteArrayOf(), 139), data.data.toString())
            editor.apply()
            // Only the read and write bits are kept, because takePersistableUriPermission accepts
            // just those.
            val takeFlags = data.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            contentResolver.takePersistableUriPermission(data.data!!, takeFlags)
        }
        // -1 is RESULT_OK and 0 is RESULT_CANCELED. A cancel also sets a preference flag, and any
        // other code reports nothing. finish() runs in every case.
        when (resultCode) {
            -1 -> EventReporter.instance.reportEvent(StringDecoder.decode(byteArrayOf(), 215))
            0 -> {
                Preferences.instance.put(ByteStringDecoder.decode(byteArrayOf(), 166), true)
                EventReporter.instance.reportEvent(StringDecoder.decode(byteArrayOf(), 186))
            }
        }
        finish()
    }

    /**
     * Called from both the background and the close button.
     */
    fun discardAndFinish() {
        EventReporter.instance.reportEvent(ByteStringDecoder.decode(byteArrayOf(), 53))
        Preferences.instance.put(StringDecoder.decode(byteArrayOf(), 41), true)
        finish()
    }

    val backgroundDrawable = UiUtils.createLazy {
        CornerBackgroundDrawable(this, Color.WHITE).apply {
            setBackground(UiUtils.createCornerDrawable(this@PermissionActivity, 12))
        }
    }

    /**
     * Stays empty until onCreate copies the intent extra into it.
     */
    var routeParam = ""

}
