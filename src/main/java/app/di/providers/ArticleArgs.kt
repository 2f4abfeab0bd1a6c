package app.di.providers

import app.common.model.Article

class ArticleArgs(@JvmField val title: String, val article: Article)
