package app.ads.cpu.callback

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig

/** Starts the DP content SDK once; [initResult] holds whether it started ([SdkInitListener] reports it). */
object DpSdkInitializer {

    class InitResult : MutableLiveData<Boolean>() {
        fun update(started: Boolean) = postValue(started)
    }

    @JvmField
    val initResult = InitResult()

    fun init(context: Context, configId: String?) {
        val config = DPSdkConfig.Builder().initListener(SdkInitListener.INSTANCE).build()
        DPSdk.init(context, configId ?: "", config)
    }
}
