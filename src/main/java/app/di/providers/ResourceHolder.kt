package app.di.providers

import json.annotation.JsonKey

class ResourceHolder<T> {
    @field:JsonKey("version")
    private var version: String = ""
    @field:JsonKey("res")
    var resource: T? = null
        private set
}
