package com.vellafen.apiimpl.news.entity

// One news article as the server sends it.
class News(
    val title: String? = null,
    val from: String? = null,
    val timestamp: String? = null,
    val imageUrls: List<String>? = null,
    val url: String? = null
)
