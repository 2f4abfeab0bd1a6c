package app.di.providers

import app.common.model.Article

class ArticleArgs(val t: String, val article: Article)
