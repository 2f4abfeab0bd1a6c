/*
 * Turns a radio-button choice into one checked position in the activity's view model, then closes
 * the activity's popup. The listener's tag decides which position a button sets: btnOne sets one
 * of 1, 3 or 5, and btnTwo sets one of 2, 4 or 6. For each match it also reports an event named by
 * a decoded string. Positions are shared state owned by owner.viewModel, so this listener only
 * swaps which one is set.
 */
package app.cleanup.appmanager.size

import text.decode.StringDecoder
import android.widget.RadioGroup
import app.cleanup.R
import text.decode.StringDecoder as StringCodec
import app.tracking.EventReporter
import cleanup.appmanager.AppManagerActivity

class RadioChoiceListener(
    val owner: AppManagerActivity,
    val tag: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, i: Int) {
        // Clearing first leaves at most one position checked. It happens for any id, so a radio id
        // other than btnOne or btnTwo leaves nothing checked and keeps the popup open.
        owner.viewModel.observableCheckedPositions.value?.clear()
        when (i) {
            R.id.btnOne -> {
                // Each branch compares tag with a decoded string. A tag that matches none of them
                // sets no position and reports nothing, but afterOption still closes the popup.
                when (tag) {
                    StringDecoder.decode(byteArrayOf(), 128) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 120))
                        owner.viewModel.setChecked(1, true)
                    }

                    StringDecoder.decode(byteArrayOf(), 197) -> {
                        EventReporter.reportSimple(StringDecoder.decode(byteArrayOf(), 120))
                        owner.viewModel.setChecked(3, true)
                    }

                    StringDecoder.decode(byteArrayOf(), 139) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 71))
                        owner.viewModel.setChecked(5, true)
                    }
                }

                afterOption()
            }

            R.id.btnTwo -> {
                when (tag) {
                    StringDecoder.decode(byteArrayOf(), 35) -> {
                        EventReporter.reportSimple(StringDecoder.decode(byteArrayOf(), 152))
                        owner.viewModel.setChecked(2, true)
                    }

                    StringCodec.decode(byteArrayOf(), 180) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 139))
                        owner.viewModel.setChecked(4, true)
                    }

                    StringCodec.decode(byteArrayOf(), 91) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 126))
                        owner.viewModel.setChecked(6, true)
                    }
                }
                afterOption()
            }
        }
    }


    /**
     * Closes the popup only if the activity currently holds one; a null popupWindow is skipped.
     */
    private fun afterOption() {
        val window = owner.popupWindow
        window?.dismiss()
    }

}
