/*
 * Asks the given activity for runtime permissions through RxJava observables, in two ways. The
 * first is a one-shot check that starts the system request but reports only whether nothing was
 * missing. The second is a per-permission stream fed by an activity result launcher, which is
 * unregistered when the subscription is disposed.
 */
package app.permission.request

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.result.ConsentResult
import io.reactivex.rxjava3.core.Observable

/** Asks the activity for permissions. */
class PermissionRequester(private val activity: FragmentActivity) {

    /** Requests the [permissions] not yet granted; emits whether all were granted already. */
    fun requestResult(vararg permissions: String?): Observable<Boolean> = Observable.fromCallable {
        val missing = permissions.filterNotNull()
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // The system's answer goes to the activity's own result callback under request code 0, not
        // to this observable.
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        // True only when nothing was missing; an empty or all-null list also gives true.
        missing.isEmpty()
    }

    /** Asks the system for the [permissions] and emits each one's answer once it replies. */
    fun requestEach(vararg permissions: String): Observable<ConsentResult> = Observable.create { emitter ->
        val launcher = activity.activityResultRegistry.register(
            "permissions:" + permissions.joinToString(), ActivityResultContracts.RequestMultiplePermissions()
        ) { answers ->
            answers.forEach { (name, granted) ->
                val askAgain = !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
                emitter.onNext(ConsentResult(name, granted, askAgain))
            }
            // Completes after emitting one ConsentResult for each permission in the answer map.
            emitter.onComplete()
        }
        // Disposing before the answer arrives unregisters the launcher, so its callback no longer
        // fires.
        emitter.setCancellable { launcher.unregister() }
        launcher.launch(arrayOf(*permissions))
    }
}
