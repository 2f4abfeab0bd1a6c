/*
 * Shows a non-cancelable two-button dialog. createBinding inflates the layout and keeps its
 * binding, which onActivityCreated then fills with decoded title and content and wires up; each
 * button passes its DialogInterface constant to dispatchButtonClick and then dismisses the dialog.
 */
package app.scenes.ap.setting

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.res.R
import text.decode.StringDecoder
import app.res.binding.SettingBinding
import ui.dialog.binding.ButtonDialogFragment

class SettingDialogFragment : ButtonDialogFragment() {

    /**
     * Set only in createBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding14: SettingBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding14.setTitle(StringDecoder.decode(byteArrayOf(), 255))
        binding14.setContent(StringDecoder.decode(byteArrayOf(), 239))

        binding14.positiveButton.setOnClickListener {
            dispatchButtonClick(BUTTON_POSITIVE)
            // Dismissing with state loss allowed avoids an exception if state was already saved.
            dismissAllowingStateLoss()
        }

        binding14.negativeButton.setOnClickListener {
            dispatchButtonClick(BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches no longer close the dialog, leaving the buttons to do so.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val view = DataBindingUtil.inflate<SettingBinding>(
            inflater,
            R.layout.scenes_layout_setting_per_require,
            container,
            false
        )
        binding14 = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object
}
