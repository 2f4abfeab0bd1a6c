/*
 * Flips the password field between masked and plain text on each tap, and swaps the eye icon to
 * match.
 */
package app.wifi.dialog

import net.qandroidgu.uuctsbanana.R.drawable as ShareWeatherBinding
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordVisibilityToggle(private val fragment: WifiPasswordDialogFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val currentEditText = fragment.binding6.passwordInput
        // This is an identity check against the shared masking instance, so any other
        // transformation, including none, is treated as unmasked and becomes masked.
        if (currentEditText.transformationMethod == PasswordTransformationMethod.getInstance()) {
            currentEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            fragment.binding6.visibilityIcon.setImageResource(ShareWeatherBinding.wifi_icon_input_visible)
        } else {
            currentEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            fragment.binding6.visibilityIcon.setImageResource(ShareWeatherBinding.wifi_icon_input_invisible)
        }
        // The caret is moved after the last character, for example to index 8 for an 8-character
        // password.
        currentEditText.setSelection(currentEditText.text.length)
    }
}
