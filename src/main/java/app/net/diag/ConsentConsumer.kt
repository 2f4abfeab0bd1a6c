/*
 * Turns each ConsentResult delivered through the RxJava Consumer interface into a tracked event
 * and a Boolean passed to resultCallback. Only an accepted result yields true. A denied result or
 * any other result first stores a true preference flag, and that other case also opens a
 * PermissionDialogFragment on the activity.
 */
package app.net.diag

import app.storage4.Preferences
import app.storage5.EventTracker
import app.permission.dialog.PermissionDialogFragment
import app.permission.result.ConsentResult
import text.decode.StringDecoder as ByteStringDecoder
import androidx.fragment.app.FragmentActivity
import text.decode.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ConsentConsumer(
    val resultCallback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<ConsentResult> {
    override fun accept(t: ConsentResult) {
        // Accepted is tested before denied, so a result with both flags set is treated as
        // accepted.
        when {
            t.accepted -> {
                EventTracker.reportEventWithValue(ByteStringDecoder.decode(byteArrayOf(), 165), ByteStringDecoder.decode(byteArrayOf(), 15))
                resultCallback.invoke(true)
            }
            t.denied -> {
                Preferences.put(StringDecoder.decode(byteArrayOf(), 110), true)
                EventTracker.reportEventWithValue(StringDecoder.decode(byteArrayOf(), 191), ByteStringDecoder.decode(byteArrayOf(), 232))
                resultCallback.invoke(false)
            }
            else -> {
                // Reached when neither flag is set; the callback receives false before the dialog
                // is created, so the caller's handling runs first.
                Preferences.put(ByteStringDecoder.decode(byteArrayOf(), 66), true)
                EventTracker.reportEventWithValue(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 202))
                resultCallback.invoke(false)

                val dialog = PermissionDialogFragment.newInstance(
                    ByteStringDecoder.decode(byteArrayOf(), 141),
                    StringDecoder.decode(byteArrayOf(), 16)
                )
                dialog.showDialog(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 100), activity.toString())
            }
        }
    }
}
