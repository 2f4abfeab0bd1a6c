/*
 * Handles the close button: reports AdStatus.CLOSE to the fragment's statusCallback first, then
 * dismisses the page.
 */
package app.ad.close.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val host: AdCloseFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.statusCallback.accept(AdStatus.CLOSE)
        AdCloseFragment.dismiss(host)
    }
}
