package app.ad.mediation.feed.container

import android.view.View
import app.ad.mediation.feed.provider.holder.FeedItemHolder

/** A click on a feed ad's view: reported to the ad task that showed it. */
class AdClickListener(private val adHolder: FeedItemHolder?) : View.OnClickListener {
    override fun onClick(v: View) {
        adHolder?.onClick(null)
    }
}
