package app.net.sync

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.download.model2.ValueConsumer
import net.qandroidgu.uuctsbanana.R

private var retryCount = 0

/** How often the permission was asked again after the user came back without it. */
var PermissionRequester.Companion.requestCounter: Int
    get() = retryCount
    set(value) {
        retryCount = value
    }

/**
 * Tells the user why the permission is needed: on "OK" the app's settings page opens, and what it answers goes to a
 * [PermissionRetryAction]; on "Cancel" [callback] hears no.
 */
fun PermissionRequester.showRationaleDialog(activity: FragmentActivity, callback: ValueConsumer<Boolean>) {
    AlertDialog.Builder(activity)
        .setMessage(R.string.permission_retry_rationale)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val retry = PermissionRetryAction(callback, activity)
            var launcher: androidx.activity.result.ActivityResultLauncher<Intent>? = null
            launcher = activity.activityResultRegistry.register(
                "permission_retry", ActivityResultContracts.StartActivityForResult()
            ) { result ->
                launcher?.unregister()
                retry.invoke(result.resultCode)
            }
            launcher.launch(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback.accept(false) }
        .show()
}
