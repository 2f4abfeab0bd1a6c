package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/** The OkHttp clients of the API holders and a hook to adjust each service's Retrofit builder. */
object RetrofitConfig {

    fun interface ServiceConfigurator {
        fun configure(service: Class<*>, builder: Retrofit.Builder)
    }

    @JvmStatic
    var serviceConfigurator: ServiceConfigurator? = null

    @JvmStatic
    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .retryOnConnectionFailure(retryOnFailure)
        .followRedirects(followRedirects)
        .build()
}
