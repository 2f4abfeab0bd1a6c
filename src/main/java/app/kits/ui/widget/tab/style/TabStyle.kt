package app.kits.ui.widget.tab.style

// Text size (sp, -1: the layout's) and colour list of the main tab bar's tab views.
object TabStyle {
    var textSize = -1f
    var textColorResId = 0
}
