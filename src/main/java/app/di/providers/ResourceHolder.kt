/*
 * Gson envelope whose fields are filled from JSON "version" and "res", while resource stays
 * read-only outside the class.
 */
package app.di.providers

import com.google.gson.annotations.SerializedName

class ResourceHolder<T> {
    @field:SerializedName("version")
    private var version: String = ""
    @field:SerializedName("res")
    var resource: T? = null
        private set
}
