/*
 * Builds a group of three checks on the current Wi-Fi connection, each a block wrapped in a
 * ToggleState, and returns them as a ServerGroup. Each block, when run, moves progress to a fixed
 * step (30, 60, then 100) and adds one to failureCount if its check returns false. Every block
 * returns true whatever its check found. Building the group resets progress to 0 but leaves
 * failureCount as it was.
 */
package app.scenes.securitycheck.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.data.model.impl.checkDnsState
import app.data.model.impl.checkDnsState
import app.network.config.ServerGroup
import app.network.config.ScanState as ToggleState
import app.network.receiver.WifiReceiver
import app.security.check.SecurityCheckRepository
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurityCheckViewModel(
    private val repository: SecurityCheckRepository
) : BaseViewModel() {

    val progress = MutableLiveData<Float>()
    var failureCount = MutableLiveData<Int>()

    fun getTaskData(): ServerGroup {
        progress.value = 0f

        // The block throws if repository.helper is null; the check itself runs on the IO
        // dispatcher.
        val dnsOption = ToggleState(ByteStringDecoder.decode(byteArrayOf(), 145)) {
            val wifi = WifiReceiver.getInstance().getCurrentWifiInfo()
            val helper = repository.helper!!
            val result = withContext(Dispatchers.IO) {
                helper.checkDnsState(wifi)
            }
            // withContext returns to the block's own context, and LiveData's value setter must be
            // called on the main thread, so the block must run there.
            if (!result) {
                // A null count counts as 0, so the first failure gives 1 and the second gives 2.
                failureCount.value = (failureCount.value ?: 0) + 1
            }

            progress.value = 30f
            true
        }

        // Same pattern as the DNS step, ending at 60.
        val helperOption = ToggleState(StringDecoder.decode(byteArrayOf(), 171)) {
            val wifi = WifiReceiver.getInstance().getCurrentWifiInfo()
            val helper = repository.helper!!
            val result = withContext(Dispatchers.IO) {
                checkDnsState()
            }
             if (!result) {
                 failureCount.value = (failureCount.value ?: 0) + 1
             }

            progress.value = 60f
            true
        }

        val tlsOption = ToggleState(ByteStringDecoder.decode(byteArrayOf(), 19)) {
            val wifi = WifiReceiver.getInstance().getCurrentWifiInfo()
            // Unlike the other two, this check runs on the calling context, not on IO.
            val result = repository.checkNetworkSecurity(wifi)
            if (!result) {
                failureCount.value = (failureCount.value ?: 0) + 1
            }

            progress.value = 100f
            true
        }

        // The list order matches the progress steps 30, 60, 100.
        val options = arrayListOf(
            dnsOption,
            helperOption,
            tlsOption
        )
        return ServerGroup(ByteStringDecoder.decode(byteArrayOf(), 44), "", options)
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 112)
        }
    }
}
