package app.permission.request

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

/** Asks the activity for permissions. */
class PermissionRequester(private val activity: FragmentActivity) {

    /** Requests the [permissions] not yet granted; emits whether all were granted already. */
    fun requestResult(vararg permissions: String?): Observable<Boolean> = Observable.fromCallable {
        val missing = permissions.filterNotNull()
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        missing.isEmpty()
    }
}
