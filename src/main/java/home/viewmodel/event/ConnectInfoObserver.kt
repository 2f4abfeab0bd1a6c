package home.viewmodel.event

import androidx.lifecycle.Observer
import app.notify.ui.NotificationChannelSetup
import com.vellafen.sceneslib.manager.network.ConnectInfo

object ConnectInfoObserver: Observer<ConnectInfo>{

    override fun onChanged(t: ConnectInfo) {

        NotificationChannelSetup.instance.logInfo(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 150))
    }
}
