/*
 * Shows a bottom-centred dialog in which a three-step seek bar sets the app's text scale through
 * ScaleManager. createBinding must run before onViewCreated, because onViewCreated and the
 * attached SeekBarListener and ConfirmClickHandler all read binding2. Moving the bar applies the
 * scale at once, and confirm applies the final level and dismisses the dialog.
 */
package ui.textscale.dialog

import ui.tab.util.DensityUtils as DialogSize
import ui.dialog.binding.ButtonDialogFragment
import com.app.feature.dazibao.databinding.TextScaleBinding
import com.app.feature.dazibao.R
import com.app.feature.dazibao.storage.DazibaoPreferences
import app.net.sync.throttleClickWith
import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as ScreenLogger
import lib.common.text.scale.ScaleManager
import text.decode.StringDecoder
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

class TextScaleFragment : ButtonDialogFragment() {

    /**
     * This is set only in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: TextScaleBinding

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 55)
        }

        @JvmStatic
        fun applyScale(fragment: TextScaleFragment, scaleIndex: Int) {
            val manager = ScaleManager.getInstance()
            val scale: Float = manager.scaleOf(scaleIndex)
            manager.scaleSetting.update(scale)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val bindingLocal: TextScaleBinding = TextScaleBinding.inflate(
            inflater, container, false
        )
        binding2 = bindingLocal
        return bindingLocal
    }

    override fun getDialogWidth(): Int {
        return DialogSize.dialogWidth()
    }

    override fun getGravity(): Int {
        // Places the dialog at the bottom of the window, centred horizontally.
        return Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenLogger.log(StringDecoder.decode(byteArrayOf(), 179))

        binding2.scaleSeekBar.setOnSeekBarChangeListener(SeekBarListener(this))
        // The max is set before the progress, so a stored level is clamped to 0..2. For example, a
        // level of 5 shows as 2.
        binding2.scaleSeekBar.max = 2
        // The listener is already attached, so a changed progress here goes through
        // SeekBarListener and applies the scale again.
        binding2.scaleSeekBar.progress = ScaleManager.getInstance().currentLevel()

        binding2.confirmButton.throttleClickWith(ConfirmClickHandler(this))
        // Saves the current time in epoch milliseconds each time the view is created.
        DazibaoPreferences.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 232), System.currentTimeMillis())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ScreenLogger.log(StringDecoder.decode(byteArrayOf(), 196))
    }
}
