package app.di.providers

import app.common.model.Article
import app.core.base.ui.host.config.ConfigHolder

class ArticleArgs(@JvmField val title: String, val article: Article)
{
    /** The host config of the page these arguments open ([ModuleValueProvider]). */
    @JvmField
    var configHolder: ConfigHolder? = null
}
