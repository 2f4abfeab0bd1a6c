package core.modules.apiimpl.news.appwidget

/** The hot-news widget's settings holder; its workers reach it through [instance]. */
object AppWidgetConfig {
    val instance: AppWidgetConfig
        get() = this
}
