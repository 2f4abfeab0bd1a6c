package app.view.card

import android.view.View

/** A [ViewSnapshot] whose bottom views the video news item names `groups`. */
fun ViewSnapshot(title: String, anchor: View, topViews: List<View>, groups: MutableList<View>): ViewSnapshot =
    ViewSnapshot(title, anchor, topViews, bottomViews = groups)
