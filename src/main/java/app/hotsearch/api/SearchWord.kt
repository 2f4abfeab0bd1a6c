package app.hotsearch.api

import com.google.gson.annotations.SerializedName

class SearchWord {
    /**
     * The actual search keyword.
     */
    @SerializedName("keyword")
    var keyword: String = ""
        private set

    /**
     * Search volume (number of searches).
     */
    @SerializedName("searches")
    private var searches: Long = 0
}
