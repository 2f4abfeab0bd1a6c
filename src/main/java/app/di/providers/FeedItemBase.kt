/*
 * Base for feed entries holding a mutable title; subclasses must supply label, description,
 * summary and page items, and may override the other getters and onBind.
 */
package app.di.providers

abstract class FeedItemBase(title: String) {

    open fun onBind(view: Any?) {
    }
    @JvmField
    var title: String = title
    abstract fun getLabel(): CharSequence
    abstract fun getDescription(): CharSequence
    abstract fun getSummary(): CharSequence
    open fun getSubtitle() = ""
    open fun getIcon() = ""
    open fun getFooter() = ""
    abstract fun buildItems(): List<PageItem>
}
