package app.wifi.dialog

import app.wifi.feature.res.ShareWeatherBinding
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordVisibilityToggle(private val fragment: WifiPasswordDialogFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val currentEditText = WifiPasswordDialogFragment.bindingOf(fragment).passwordInput
        if (currentEditText.transformationMethod == PasswordTransformationMethod.getInstance()) {
            currentEditText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            WifiPasswordDialogFragment.bindingOf(fragment).visibilityIcon.setImageResource(ShareWeatherBinding.wifi_icon_input_visible)
        } else {
            currentEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            WifiPasswordDialogFragment.bindingOf(fragment).visibilityIcon.setImageResource(ShareWeatherBinding.wifi_icon_input_invisible)
        }
        currentEditText.setSelection(currentEditText.text.length)
    }
}
