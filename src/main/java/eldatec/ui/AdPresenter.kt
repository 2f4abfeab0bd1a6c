package eldatec.ui

import android.content.Context
import android.net.wifi.WifiManager
import androidx.lifecycle.MutableLiveData
import app.base.BaseComponent.baseAppComponent
import app.base.databinding.BaseViewModel
import kotlinx.coroutines.Job

/** The signal-boost page's model: the signal strength shown (percent), whether the ad tip shows, and the running boost. */
class AdPresenter : BaseViewModel() {

    val currentTask = MutableLiveData<Float>()

    var hintNeedVisible = false

    var boostJob: Job? = null

    init {
        currentTask.value = signalPercent()
    }

    /** The connected Wi-Fi's signal strength in percent (0 when Wi-Fi is off or not connected). */
    fun signalPercent(): Float {
        val wifiManager = baseAppComponent.context().applicationContext
            .getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return 0f
        @Suppress("DEPRECATION")
        val info = wifiManager.connectionInfo ?: return 0f
        if (info.networkId == -1) return 0f
        @Suppress("DEPRECATION")
        return WifiManager.calculateSignalLevel(info.rssi, 101).toFloat()
    }

    override fun onCleared() {
        boostJob?.cancel()
        super.onCleared()
    }
}
