/*
 * Enables the password dialog's confirm button only while the typed text has at least 8
 * characters.
 */
package app.wifi.dialog

import android.text.Editable
import android.text.TextWatcher

class MinLengthWatcher(private val fragment: WifiPasswordDialogFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not in use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text counts as length 0. For example, 7 characters disable the button and 8 enable
        // it.
        fragment.binding6.confirmButton.isEnabled = s?.length ?: 0 >= 8
    }

    override fun afterTextChanged(s: Editable?) {
        // Not in use
    }
}
