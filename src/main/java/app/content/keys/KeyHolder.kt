package app.content.keys

import androidx.databinding.ObservableField
import app.network.receiver.WifiApInfo

/** The network the connecting dialog connects to, as its layout binds it. */
class KeyHolder {
    val state = ObservableField<WifiApInfo>()
}
