package com.vellafen.apiimpl.news.entity

// The news server's reply whose data wraps the list (msgApi/v4 getMsg, qihooApi/v4).
class HttpResponseWarp<T>(val code: Int = 0, val msg: String? = null, val data: HttpResponse<T>? = null)
