/*
 * Handles the fragment's header toolbar. A back click sends a local broadcast through the app
 * context, while a wallet click finishes the hosting activity, which requires the fragment to be
 * attached.
 */
package app.phrase.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseComponent
import text.decode.StringDecoder
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseToolbarListener(
    private val fragment: PhraseFragment
) : CommonHeaderToolbar.ToolbarListener {

    override fun onBackClick() {
        LocalBroadcastManager.getInstance(BaseComponent.baseAppComponent.context())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 124)))
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
    }
}
