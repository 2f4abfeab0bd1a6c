package com.vellafen.apiimpl.news.entity

// The news server's reply (msgApi/v4, getTab): a code and its data.
class HttpResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
