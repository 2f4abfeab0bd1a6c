/*
 * Lets Retrofit service methods return a Single. The adapter runs a clone of the call
 * synchronously inside fromCallable, turns a non-2xx response into an HttpException and emits the
 * body. When a scheduler is given, the work subscribes on it.
 */
package app.network.client.api.adapter

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

// Adapts a service call declared as a Single: the call runs on subscription (on the scheduler, if one is given).
class CallAdapterFactory(private val scheduler: Scheduler?) : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory for non-Single types.
        if (getRawType(returnType) != Single::class.java) return null
        // A raw Single with no type argument is not a ParameterizedType, so this cast throws.
        val body = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, Single<Any>> {
            override fun responseType(): Type = body
            override fun adapt(call: Call<Any>): Single<Any> = Single.fromCallable {
                // A Call runs only once, so each subscription executes its own clone.
                val res = call.clone().execute()
                if (!res.isSuccessful) throw HttpException(res)
                // A successful response with a null body throws here, and fromCallable passes that
                // to the subscriber as an error.
                res.body()!!
            }.let { single -> scheduler?.let { single.subscribeOn(it) } ?: single }
        }
    }
}
