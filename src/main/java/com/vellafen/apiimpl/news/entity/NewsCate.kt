package com.vellafen.apiimpl.news.entity

// One news channel (tab): its name, its channel code c and whether it is shown.
class NewsCate(val name: String = "", val c: String = "", val available: Boolean = false)
