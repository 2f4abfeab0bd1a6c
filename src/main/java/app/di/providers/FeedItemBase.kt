package app.di.providers

abstract class FeedItemBase(title: String) {

    open fun onBind(view: Any?) {
    }
    @JvmField
    var title: String = title
    abstract val label: CharSequence
    abstract val description: CharSequence
    abstract val summary: CharSequence
    open val subtitle = ""
    open val icon = ""
    open val footer = ""
    abstract fun buildItems(): List<PageItem>
}
