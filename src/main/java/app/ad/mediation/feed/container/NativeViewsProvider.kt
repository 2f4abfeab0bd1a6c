package app.ad.mediation.feed.container

import android.view.View
import android.view.ViewGroup
import app.download.model2.PairConsumer
import com.vimedia.ad.common.NativeData

/** Hands the SDK the rendered ad's container and the views that take its clicks. */
class NativeViewsProvider(private val adData: NativeData) : PairConsumer<ViewGroup, List<View>> {
    override fun accept(container: ViewGroup, views: List<View>) {
        adData.registerView(container, views)
    }
}
