/*
 * Adapts Retrofit calls to RxJava 2 Observables: get builds an adapter only for parameterized
 * Observable return types. Each subscription runs the request synchronously, on the given
 * scheduler when one is set.
 */
package calladapter

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/** Retrofit call adapter for RxJava 2 [Observable] results: runs the call on [scheduler] and emits its body. */
class RxCallAdapterFactory private constructor(private val scheduler: Scheduler?) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Null makes Retrofit try its next factory, including for a raw Observable with no type
        // argument.
        if (getRawType(returnType) != Observable::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Observable<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Observable<Any> {
                val observable = Observable.fromCallable<Any> {
                    // Cloning gives each subscription a fresh request, since a Call can execute
                    // only once.
                    val response = call.clone().execute()
                    // A non-2xx response reaches subscribers as an HttpException error instead of
                    // an item.
                    if (!response.isSuccessful) throw HttpException(response)
                    response.body()
                }
                return if (scheduler != null) observable.subscribeOn(scheduler) else observable
            }
        }
    }

    companion object {
        @JvmStatic
        fun createWithScheduler(scheduler: Scheduler): RxCallAdapterFactory = RxCallAdapterFactory(scheduler)
    }
}
