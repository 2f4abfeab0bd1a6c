/*
 * Shows a permission prompt as a button dialog with a title, a tips line and confirm and cancel
 * buttons. newInstance puts strings into the arguments. showDialog records the source, logs the
 * show and displays the fragment under a decoded tag. createBinding fills the text views from the
 * arguments and attaches both click listeners, which read source and dismiss the dialog.
 */
package app.permission.dialog

import text.decode.StringDecoder
import androidx.fragment.app.FragmentManager
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.scenes.permission.R
import app.scenes.permission.databinding.ScenesPermissionDialogBinding
import app.storage5.EventTracker
import app.base.BaseComponent as ScaffoldFragment
import app.core.lib.ui.base.drawable.shape.CornerBackgroundDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ui.dialog.binding.ButtonDialogFragment

class PermissionDialogFragment: ButtonDialogFragment() {

    lateinit var binding: ScenesPermissionDialogBinding
    /**
     * Set only by showDialog, not from the arguments. The listeners force-unwrap it, so a null
     * passed to showDialog makes a button tap throw.
     */
    var source: String? = ""
    companion object Factory{
        init {
            // Decoded results are discarded
            StringDecoder.decode(byteArrayOf(), 200)
            ByteStringDecoder.decode(byteArrayOf(), 144)
        }

        /**
         * Puts the strings into the arguments Bundle under decoded keys, so the system keeps them
         * when it recreates the fragment.
         */
        fun newInstance(source: String, title: String): PermissionDialogFragment {
            val args = Bundle().apply {
                putString(ByteStringDecoder.decode(byteArrayOf(), 190), source)
                putString(StringDecoder.decode(byteArrayOf(), 119), title)
            }
            return PermissionDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun getBackgroundDrawable(): Drawable? {
        return CornerBackgroundDrawable(context, 0)
    }

    /**
     * Use this instead of a plain show so the listeners see the source. title must be non-null
     * because it is force-unwrapped.
     */
    fun showDialog(fragmentManager: FragmentManager, source: String?, title: String?) {
        this.source = source
        EventTracker.reportEventWithExtra(source, title!!)
        showWithTag(fragmentManager,  ByteStringDecoder.decode(byteArrayOf(), 169))
    }

    /**
     * Each lookup is null-checked, so a missing Bundle or key leaves the layout's default text in
     * place.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.scenes_permission_dialog,
            container,
            false,
            null
        )
        val arguments = arguments
        if (arguments != null){
            val message = arguments.getString(StringDecoder.decode(byteArrayOf(), 179))
            if (message != null) {
                binding.tvSourceTips.text = message
            }
        }

        val arguments1 = this.arguments
        if (arguments1 != null){
            val title = arguments1.getString(ByteStringDecoder.decode(byteArrayOf(), 27))
            if (title != null) {
                binding.tvTitle.text = title
            }
        }

        binding.btnConfirm.setOnClickListener(ConfirmClickListener(this))

        binding.btnCancel.setOnClickListener(CancelClickListener(this))

        return binding
    }


    /**
     * Converts 361 dp to pixels, rounding half up: at density 2.0, 361 × 2.0 + 0.5 = 722.5, which
     * truncates to 722 px.
     */
    override val defaultHeight: Int get() {
        val resources = ScaffoldFragment.baseAppComponent.appContext().resources
        return (BuilderDecoder.resolveDisplayMetrics(byteArrayOf(), 211, resources).density * 361.0f + 0.5f).toInt()
    }

    /**
     * Same conversion for 311 dp: at density 3.0, 933 + 0.5 truncates to 933 px.
     */
    override fun getDialogWidth(): Int {
        val resources = ScaffoldFragment.baseAppComponent.appContext().resources
        return (BuilderDecoder.resolveDisplayMetrics(byteArrayOf(), 211, resources).density * 311.0f + 0.5f).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
