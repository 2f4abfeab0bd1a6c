/*
 * Reports the outcome of an activity launched for a result to WifiApViewModel: it logs the outcome
 * and sets busyState to BooleanEvent(true) on success or BooleanEvent(false) on any other code,
 * while a null result is only logged.
 */
package app.scenes.ap.setting

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import com.common.core.framework.mvvm.livedata.DataResult.Success as BooleanEvent

class ApSettingObserver(val viewModel: WifiApViewModel) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult?) {
        result?.let {
            // -1 is Android's RESULT_OK; every other code, including cancellation, takes the
            // failure branch.
            when (it.resultCode) {
                -1 -> {
                    viewModel.logger.info(StringDecoder.decode(byteArrayOf(), 198))
                    viewModel.busyState.value = BooleanEvent(true)
                }
                else -> {
                    viewModel.logger.error(ByteStringDecoder.decode(byteArrayOf(), 223) + it.resultCode + ")")
                    viewModel.busyState.value = BooleanEvent(false)
                }
            }
        } ?: viewModel.logger.error(StringDecoder.decode(byteArrayOf(), 173))
    }
}
