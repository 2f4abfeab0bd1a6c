/*
 * Holds the state for a network check screen. At construction it reads the current connection from
 * NetworkManager and posts a Result2 to connectInfo. It also exposes an adLoaded flag, set from
 * outside, that waitAdLoadEnd polls.
 */
package app.scene.animation

import app.base.databinding.BaseViewModel
import text.decode.StringDecoder as EncodedTextDecoder
import app.download.model2.Result2
import app.security.check.ComponentHolder
import app.network.receiver.NetworkManager
import app.network.config.StringPair
import com.vellafen.sceneslib.manager.network.ConnectInfo
import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class NetworkCheckViewModel(
    val repository: ComponentHolder
) : BaseViewModel() {

    val networkItems: MutableLiveData<List<StringPair>> = MutableLiveData()
    val connectInfo: MutableLiveData<Result2<ConnectInfo>> = MutableLiveData()

    var adLoaded = false

    init {
        val netInfo = NetworkManager.getInstance().connectInfo.value
        // A null connection and a non-WiFi connection both give code 1 with no ConnectInfo
        // attached; only WiFi gives code 0 carrying netInfo.
        val result = if (netInfo != null) {
            if (netInfo.networkType == ConnectInfo.NetworkType.WIFI)
                Result2(
                    0,
                    EncodedTextDecoder.decode(byteArrayOf(), 128),
                    netInfo
                )
            else {
                Result2(1, EncodedTextDecoder.decode(byteArrayOf(), 175))
            }
        } else {
            Result2(1, StringDecoder.decode(byteArrayOf(), 84))
        }
        // postValue hands the result to the main thread later, so observers receive it after the
        // constructor returns rather than during it.
        connectInfo.postValue(result)
    }

    // Polls the ad-loaded flag until it is set or the timeout runs out.
    suspend fun waitAdLoadEnd(timeout: Long): Boolean = withTimeoutOrNull(timeout) {
        while (true) {
            if (adLoaded) {
                return@withTimeoutOrNull true
            }
            // Checks every 100 ms; with a 1000 ms timeout the flag is sampled about ten times
            // before the null timeout result falls back to false.
            delay(100L)
        }
        @Suppress("UNREACHABLE_CODE") false
    } ?: false

    companion object {
        init {
            EncodedTextDecoder.decode(byteArrayOf(), 65)
        }
    }
}
