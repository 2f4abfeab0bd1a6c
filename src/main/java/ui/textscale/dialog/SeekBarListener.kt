/*
 * Keeps the three option views in step with the scale seek bar and applies each new level straight
 * away. For levels 0, 1 and 2 it marks the matching option and logs only changes made by the user.
 */
package ui.textscale.dialog

import android.widget.SeekBar
import text.decode.StringDecoder as ByteStringDecoder
import app.image.log.Logger as ScreenLogger

class SeekBarListener(
    private val fragment: TextScaleFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // All three options are cleared first, so at most one stays selected. A progress outside
        // 0..2 leaves none selected.
        fragment.binding2.smallOption.isSelected = false
        fragment.binding2.mediumOption.isSelected = false
        fragment.binding2.largeOption.isSelected = false
        when (progress) {
            0 -> {
                fragment.binding2.smallOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 41))
                }
            }
            1 -> {
                fragment.binding2.mediumOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 133))
                }
            }
            2 -> {
                fragment.binding2.largeOption.isSelected = true
                if (fromUser) {
                    ScreenLogger.log(ByteStringDecoder.decode(byteArrayOf(), 0))
                }
            }
        }
        // This runs for every change, including changes set in code, so the text scale follows the
        // seek bar before confirm is pressed.
        TextScaleFragment.applyScale(fragment, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
