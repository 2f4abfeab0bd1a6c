package app.scenes.lib.ui.scene.wifi.hotspot

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/** Opens the system page that grants this app the right to change system settings; [launcher] gets the answer */
class WriteSettingsRequest(
    private val app: Application,
    private val launcher: ActivityResultLauncher<Intent>
) : Runnable {
    override fun run() {
        launcher.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + app.packageName)))
    }
}
