/*
 * Maps each ConsentResult delivered through the RxJava Consumer interface to a tracked event and a
 * Boolean for resultCallback. Only an accepted result gives true. Denied and unset results store a
 * true preference flag and give false, and the unset case then shows a PermissionDialogFragment
 * through the activity's supportFragmentManager.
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

class PermissionConsumer(
    val resultCallback: (Boolean) -> Unit,
    val activity: FragmentActivity
) : Consumer<ConsentResult> {
    override fun accept(t: ConsentResult) {
        // Branch order decides overlaps: accepted wins over denied when both are set.
        when {
            t.accepted -> {
                EventTracker.reportEventWithValue(ByteStringDecoder.decode(byteArrayOf(), 6), StringDecoder.decode(byteArrayOf(), 119))
                resultCallback.invoke(true)
            }
            t.denied -> {
                Preferences.put(ByteStringDecoder.decode(byteArrayOf(), 71), true)
                EventTracker.reportEventWithValue(ByteStringDecoder.decode(byteArrayOf(), 75), ByteStringDecoder.decode(byteArrayOf(), 91))
                resultCallback.invoke(false)
            }
            else -> {
                Preferences.put(StringDecoder.decode(byteArrayOf(), 176), true)
                // Here the callback runs before the event is reported and before the dialog is
                // shown, so it sees false first.
                resultCallback.invoke(false)
                EventTracker.reportEventWithValue(StringDecoder.decode(byteArrayOf(), 149), ByteStringDecoder.decode(byteArrayOf(), 192))

                val dialog = PermissionDialogFragment.newInstance(
                    StringDecoder.decode(byteArrayOf(), 201),
                    StringDecoder.decode(byteArrayOf(), 79)
                )
                dialog.showDialog(activity.supportFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 166), activity.toString())
            }
        }
    }
}
