/*
 * Lazily builds one HotSearchApi through Retrofit: on first access it decodes the host, ensures a
 * trailing slash, then wires Gson parsing, an Rx call adapter on SchedulerProvider.NETWORK and a
 * shared client before creating the service.
 */
package app.hotsearch.api

import calladapter.RxCallAdapterFactory
import network.RetrofitConfig
import reactive.scheduler.SchedulerProvider
import app.progress.scope.ScopeUtil as LazyFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import serialization.GsonProvider
import text.decode.StringDecoder as ByteStringDecoder
import util.text.TextHelper

object ApiHolder {
    @JvmField
    val apiService: Lazy<HotSearchApi> = LazyFactory.create {
        val host = ByteStringDecoder.decode(byteArrayOf(), 150)
        // Retrofit requires the base URL to end with a slash
        val baseUrl = if (host.length > 0 && host[host.length - 1] != '/') TextHelper.append(host, "/") else host
        val builder = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.provide()))
            .addCallAdapterFactory(RxCallAdapterFactory.createWithScheduler(SchedulerProvider.NETWORK))
        builder.client(RetrofitConfig.createClient(true, true))
        // The optional configurator runs after the client is set and before build(), so it can
        // still change any builder setting.
        RetrofitConfig.serviceConfigurator?.configure(HotSearchApi::class.java, builder)
        builder.build().create(HotSearchApi::class.java)
    }
}
