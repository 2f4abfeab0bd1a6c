/*
 * Runnable that guards the verify fragment behind a password. Each run increments delayCount and
 * returns until the count reaches maxDelay, or while the activity is destroyed. After that, a
 * stored true under passwordKey leads straight to showVerifyFragment. Otherwise the task builds a
 * single password dialog and keeps it for later runs, reshowing it if it is hidden.
 * PasswordConfirmListener writes the key and calls showVerifyFragment when the password matches.
 */
package app.cache.format

import text.decode.StringDecoder
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.kotlin.subscribeBy

class PasswordPromptTask(
    val activity: FragmentActivity
) : Runnable {

    var dialog: AlertDialog? = null
    /**
     * This count is never reset, so once it reaches maxDelay every later run gets past the first
     * check.
     */
    var delayCount = 0

    val passwordKey = StringDecoder.decode(
        byteArrayOf(),
        78
    )
    val maxDelay = 8

    override fun run() {
        delayCount += 1

        // With maxDelay 8, runs one to seven return here, and the eighth and each later run
        // continue.
        if (delayCount < maxDelay) {
            return
        }

        if (activity.isDestroyed) {
            return
        }

        val isUnprotected = storage.decodeBool(passwordKey)

        if (!isUnprotected) {
            if (dialog == null) {
                val p = EditText(activity)

                p.hint = StringDecoder.decode(byteArrayOf(), 175)
                p.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Entry is capped at 20 characters, so a longer expected value could never match.
                p.filters = arrayOf(InputFilter.LengthFilter(20))

                val hint = StringDecoder.decode(byteArrayOf(), 175)

                val positive = StringDecoder.decode(byteArrayOf(), 232)
                val listener = PasswordConfirmListener(this, p)

                val newDialog = AlertDialog.Builder(
                    activity,
                    android.R.style.Theme_Material_Light_Dialog
                )

                newDialog.setTitle(hint)
                newDialog.setView(p)
                newDialog.setPositiveButton(positive, listener)

                dialog = newDialog.create()
                dialog?.show()

            } else {
                if (!dialog!!.isShowing) {
                    dialog?.show()
                }
            }

        } else {
            showVerifyFragment()
        }
    }

    fun showVerifyFragment() {
        val supportFragmentManager = activity.supportFragmentManager
        val message = StringDecoder.decode(byteArrayOf(), 118)
        val fragment = BitmapFileSaver().showAndObserve(supportFragmentManager, message)
        // Each onNext value goes to ProgressIntAction, which ignores it.
        fragment.subscribeBy(onNext = ProgressIntAction)
    }

    /**
     * This field is set at construction, before run or the listener can read it, and the listener
     * reaches it through prompter.storage.
     */
    val storage: MMKV = MMKV.defaultMMKV()

}
