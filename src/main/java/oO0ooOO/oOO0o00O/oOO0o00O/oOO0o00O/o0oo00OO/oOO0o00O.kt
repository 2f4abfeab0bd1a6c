/*
 * Lets Retrofit service methods return a parameterized Observable. Other return types get null, so
 * Retrofit tries its next factory. Each subscription executes a clone of the call on the scheduler
 * and emits its body once.
 */
package oO0ooOO.oOO0o00O.oOO0o00O.oOO0o00O.o0oo00OO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/** Retrofit call adapter for RxJava 3 [Observable] results: runs the call on [scheduler] and emits its body. */
class oOO0o00O(private val scheduler: Scheduler) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Observable::class.java || returnType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, returnType)
        return object : CallAdapter<Any, Observable<Any>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Observable<Any> = Observable.fromCallable<Any> {
                // A Call executes only once, so each subscription clones it.
                val response = call.clone().execute()
                if (!response.isSuccessful) throw HttpException(response)
                // A successful empty body, such as a 204, errors instead of emitting null.
                checkNotNull(response.body())
            }.subscribeOn(scheduler)
        }
    }
}
