/*
 * Builds a titled message dialog with up to two buttons, configured through chained setters that
 * store text and listeners in fields. createBinding inflates the layout and copies those fields
 * into it, so the setters must run before the view is created. Each button click runs its stored
 * listener, if any, and then dismisses the dialog.
 */
package app.wifi.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import com.vellafen.module.wifi.WifiDialogCommonBinding as ActionDialogBinding
import app.base.BaseComponent as App
import ui.tab.util.DensityUtils as DialogSize
import ui.dialog.binding.ButtonDialogFragment
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder

class ActionDialogFragment : ButtonDialogFragment() {

    private lateinit var dialogBinding: ActionDialogBinding

    private var title = ""
    var content = ""

    private var negativeText = ""
    /**
     * A null value means the negative button only dismisses, and it also hides the divider.
     */
    var negativeListener: View.OnClickListener? = null

    private var positiveText = ""
    var positiveListener: View.OnClickListener? = null

    /**
     * Returns this so setters can be chained, e.g. setTitle(...).setPositiveButton(...).
     */
    fun setTitle(title: String): ActionDialogFragment {
        this.title = title
        return this
    }

    fun setPositiveButton(
        text: String,
        listener: View.OnClickListener
    ): ActionDialogFragment {
        this.positiveText = text
        this.positiveListener = listener
        return this
    }

    /**
     * Unlike setPositiveButton, this takes no label: the button text comes from the decoder, not
     * from the caller.
     */
    fun setNegativeButton(listener: View.OnClickListener): ActionDialogFragment {
        this.negativeText = ByteStringDecoder.decode(byteArrayOf(), 32)
        this.negativeListener = listener
        return this
    }

    /**
     * Fields are read only here, so changes made after the view exists do not reach the layout.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ActionDialogBinding>(inflater, R.layout.wifi_dialog_common, parent, false, null).also {
            dialogBinding = it

            dialogBinding.titleText.text = title
            dialogBinding.messageText.text = content
            // The negative button is wired to PositiveClickListener, which calls negativeListener,
            // so each button still triggers its own listener.
            dialogBinding.buttonBar.negativeButton.run {
                this.setOnClickListener(PositiveClickListener(this@ActionDialogFragment))
                this.text = negativeText
            }
            dialogBinding.buttonBar.positiveButton.run {
                this.setOnClickListener(NegativeClickListener(this@ActionDialogFragment))
                this.text = positiveText
            }

            // The divider between the buttons is only shown when both buttons have a listener
            if (negativeListener == null || positiveListener == null) {
                dialogBinding.buttonBar.divider.visibility = View.GONE
            } else {
                dialogBinding.buttonBar.divider.visibility = View.VISIBLE
            }
        }
    }

    override fun getDialogWidth(): Int {
        // The + 0.5 rounds before toInt truncates. With a density of 3.0 the margin is 32 × 3.0 +
        // 0.5 = 96.5, which becomes 96 px, so a 1080 px screen gives 984 px.
        val resources = App.baseAppComponent.context().resources
        // Screen width minus a 32dp margin
        return DialogSize.screenWidth() - (BuilderDecoder.call(byteArrayOf(), 211, resources).density * 32.0f + 0.5f).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 217)
        }
    }
}
