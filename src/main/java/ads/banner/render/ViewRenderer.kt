/*
 * Builds an ad view for a host group from an AdCardInfo and returns it.
 */
package ads.banner.render

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.display.AdCardInfo

interface ViewRenderer {

    fun createView(
        ctx: Context,
        host: ViewGroup,
        info: AdCardInfo
    ): View
}
