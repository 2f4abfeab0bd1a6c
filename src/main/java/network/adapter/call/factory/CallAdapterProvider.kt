package network.adapter.call.factory

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import runtime.core.base.config.AdapterSettings

/** The API client's call-adapter factory; with the default settings it leaves every call to Retrofit's own adapters (Call, suspend). */
class CallAdapterProvider private constructor(private val settings: AdapterSettings) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null

    companion object {
        @JvmStatic
        fun create(settings: AdapterSettings): CallAdapterProvider = CallAdapterProvider(settings)
    }
}
