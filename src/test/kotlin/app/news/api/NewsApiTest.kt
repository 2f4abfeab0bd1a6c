/*
 * Checks, without any network call, that JSON literals convert through Retrofit's Gson converter
 * into the return types NewsApi declares. A helper looks up a method's generic return type by
 * reflection, then hands a literal body to the converter for its first type argument. A second
 * test feeds the decoded server string to Retrofit as a base URL.
 */
package app.news.api

import com.vellafen.apiimpl.news.entity.HttpResponse
import com.vellafen.apiimpl.news.entity.HttpResponseWarp
import com.vellafen.apiimpl.news.entity.News
import com.vellafen.apiimpl.news.entity.NewsCate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.ParameterizedType
import text.decode.StringDecoder

// The feed's server replies, read by Retrofit's Gson converter into the types NewsApi declares.
class NewsApiTest {
    /**
     * The base URL is never contacted; build() refuses a builder without one.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create()).build()

    private fun <T> read(method: String, json: String): T {
        // Takes the first method with that name. Its return type must be a parameterized wrapper,
        // or the cast throws ClassCastException.
        val single = NewsApi::class.java.methods.first { it.name == method }.genericReturnType as ParameterizedType
        // For getNewsCates this argument is HttpResponse<List<NewsCate>>, the type the JSON is
        // read into. The unchecked cast to T is not checked until the caller uses the value.
        val type = single.actualTypeArguments[0]
        @Suppress("UNCHECKED_CAST")
        return retrofit.responseBodyConverter<Any>(type, arrayOf())
            .convert(json.toResponseBody("application/json".toMediaType())) as T
    }

    @Test
    fun tabsAndNewsParseIntoTheFeedModel() {
        val tabs: HttpResponse<List<NewsCate>> = read("getNewsCates",
            """{"code":0,"data":[{"name":"Hot","c":"hot","available":true},{"name":"Tech","c":"tech","available":false}]}""")
        assertEquals(listOf("Hot", "Tech"), tabs.data!!.map { it.name })
        assertEquals(listOf(true, false), tabs.data!!.map { it.available })

        // getNews wraps twice: the outer data holds an object whose own data field is the list.
        val news: HttpResponseWarp<List<News>> = read("getNews",
            """{"code":0,"data":{"data":[{"title":"A","from":"src","timestamp":"1","imageUrls":["i.png"],"url":"https://example.org/a"}]}}""")
        val item = news.data!!.data!!.single()
        assertEquals("A", item.title)
        assertEquals(listOf("i.png"), item.imageUrls)
        assertEquals("https://example.org/a", item.url)
    }

    // The news server's address is hidden (key 193 in News360Repository): Retrofit refuses it as a base URL.
    @Test
    fun hiddenServerAddressIsRefused() {
        val host = StringDecoder.decode(byteArrayOf(), 193)
        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a string it cannot parse as
        // an HTTP URL. runCatching keeps that exception as the result instead of failing the test.
        val error = runCatching { Retrofit.Builder().baseUrl(host).build().create(NewsApi::class.java) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }
}
