package OooOo00.oo0oo0oO.oO0O0Ooo.state

import app.bridge.navigation.ReceiverHost
import app.session.state.active.callback.StateCallback
import app.session.state.active.callback.reset.InactiveHandler
import text.decode.StringDecoder as ByteStringDecoder

class ActiveStateListener: StateCallback
{
 companion object
 {
  // Decoded once when the class is loaded; the result is not kept.
  init { ByteStringDecoder.decode(byteArrayOf(), 0xDA) }
 }
 override fun setActive(isActive: Boolean)
 {
  ReceiverHost.getInstance().receiver?.onFlagChanged(isActive); if (isActive == false) InactiveHandler.onInactive()
 }
}
