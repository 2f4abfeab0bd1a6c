package app.ui.tabbadge

// A tab view that shows a badge: a number, or a dot.
interface BadgeTarget {
    fun setBadge(badgeNumber: Int)

    fun setBadge(badgeShow: Boolean)
}
