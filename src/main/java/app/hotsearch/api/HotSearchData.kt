/*
 * Gson target for the response result, holding the topwords list.
 */
package app.hotsearch.api

import com.google.gson.annotations.SerializedName

class HotSearchData {
    @SerializedName("topwords")
    var topwords: List<SearchWord>? = null
        private set
}
