package app.cleanup.appmanager.size

import android.widget.RadioGroup
import app.cleanup.R
import app.core.text.codec.StringCodec
import app.tracking.EventReporter
import cleanup.appmanager.AppManagerActivity

class RadioChoiceListener(
    val owner: AppManagerActivity,
    val tag: String
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup?, i: Int) {
        AppManagerActivity.getViewModel(owner).accountInfo.value?.clear()
        when (i) {
            R.id.btnOne -> {
                when (tag) {
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 128) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 120))
                        AppManagerActivity.getViewModel(owner).setFlag(1, true)
                    }

                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 197) -> {
                        EventReporter.reportSimple(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 120))
                        AppManagerActivity.getViewModel(owner).setFlag(3, true)
                    }

                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 139) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 71))
                        AppManagerActivity.getViewModel(owner).setFlag(5, true)
                    }
                }

                afterOption()
            }

            R.id.btnTwo -> {
                when (tag) {
                    O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 35) -> {
                        EventReporter.reportSimple(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 152))
                        AppManagerActivity.getViewModel(owner).setFlag(2, true)
                    }

                    StringCodec.decode(byteArrayOf(), 180) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 139))
                        AppManagerActivity.getViewModel(owner).setFlag(4, true)
                    }

                    StringCodec.decode(byteArrayOf(), 91) -> {
                        EventReporter.reportSimple(StringCodec.decode(byteArrayOf(), 126))
                        AppManagerActivity.getViewModel(owner).setFlag(6, true)
                    }
                }
                afterOption()
            }
        }
    }


    private fun afterOption() {
        val window = owner.popupWindow
        window?.dismiss()
    }

}
