package app.sdk.ad.host

import android.app.Activity
import android.view.View

/** Where an ad's view goes: the page it shows on, and the container that takes the view for a placement. */
interface AdViewHost {
    fun getActivity(): Activity?

    fun showAdView(adView: View?, placementId: String?)
}
