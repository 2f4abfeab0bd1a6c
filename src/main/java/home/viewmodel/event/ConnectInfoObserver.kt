/*
 * Observes ConnectInfo changes and logs one decoded string through the Logger instance, without
 * reading the ConnectInfo value.
 */
package home.viewmodel.event

import text.decode.StringDecoder
import androidx.lifecycle.Observer
import app.image.log.Logger as NotificationChannelSetup
import com.vellafen.sceneslib.manager.network.ConnectInfo

object ConnectInfoObserver: Observer<ConnectInfo>{

    override fun onChanged(t: ConnectInfo) {

        NotificationChannelSetup.instance.logInfo(StringDecoder.decode(byteArrayOf(), 150))
    }
}
