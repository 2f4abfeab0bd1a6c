package app.di.providers

import com.google.gson.annotations.SerializedName

/** The data of a feed page's reply: the list it wraps (as the news server's getMsg reply wraps its list in data). */
class FeedPayload<T> {
    @SerializedName("data")
    var items: T? = null
        private set
}
