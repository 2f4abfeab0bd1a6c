package ui.textscale.dialog

import android.widget.SeekBar
import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as ScreenLogger

class SeekBarListener(
    private val fragment: TextScaleFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        fragment.binding.smallOption.isSelected = false
        fragment.binding.mediumOption.isSelected = false
        fragment.binding.largeOption.isSelected = false
        when (progress) {
            0 -> {
                fragment.binding.smallOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 41))
                }
            }
            1 -> {
                fragment.binding.mediumOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 133))
                }
            }
            2 -> {
                fragment.binding.largeOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
                }
            }
        }
        TextScaleFragment.applyScale(fragment, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
