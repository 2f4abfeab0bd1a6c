/*
 * Builds a Retrofit client with Gson conversion and a custom call adapter, and exposes a
 * CleanDbApi created from it. Both are lazy: the first read of cleanDbApi builds retrofit, and
 * that build is also what assigns httpClient.
 */
package app.network.api

import app.net.api.CleanDbApi
import network.adapter.call.factory.CallAdapterProvider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import runtime.core.base.config.AdapterSettings
import text.decode.StringDecoder

class AdPresenter {

    private val retrofit by lazy {
        httpClient = OkHttpClient.Builder()
            .build()

        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 212))
            .client(httpClient)
            .addCallAdapterFactory(
                CallAdapterProvider.create(
                    AdapterSettings.DEFAULT
                ))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    companion object {

        /**
         * Created once under a lock, so concurrent first reads get the same object.
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdPresenter()
        }

        init {
            // Decodes a string when the class loads; the result is not used.
            StringDecoder.decode(byteArrayOf(), 126)
        }
    }

    /**
     * Read only after cleanDbApi has been touched, otherwise lateinit throws.
     */
    lateinit var httpClient: OkHttpClient

    val cleanDbApi: CleanDbApi by lazy { retrofit.create(CleanDbApi::class.java) }

}
