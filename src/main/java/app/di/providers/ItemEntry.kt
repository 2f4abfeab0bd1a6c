/*
 * Adapts a Feed to FeedItemBase: each getter reads one field of data, and a null icon, subtitle or
 * footer comes back as an empty string.
 */
package app.di.providers

class ItemEntry(name: String, val data: Feed)
    : FeedItemBase(name) {
    /**
     * Built once in the constructor, with one ImageLoadTarget per tag, or an empty list when tags
     * is null; buildItems returns this same list.
     */
    val items: List<PageItem> = data.tags?.map {
        ImageLoadTarget(it)
    } ?: emptyList()

    override fun buildItems(): List<PageItem> {
        return items
    }

    override fun getSummary(): CharSequence {
        return data.title
    }

    override fun getDescription(): CharSequence {
        return data.description
    }

    override fun getIcon(): String {
        return data.icon ?: ""
    }

    override fun getSubtitle(): String {
        return data.subtitle ?: ""
    }

    override fun getFooter(): String {
        return data.footer ?: ""
    }

    override fun getLabel(): CharSequence {
        return  data.label
    }
}
