/*
 * Wraps each response body in ProgressResponseBody, so reading it reports progress to the given
 * listener.
 */
package app.progress.net

import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        //本次请求和响应
        val request = chain.request()
        // The body is swapped only after proceed returns, and a null body throws at the `!!`
        // below.
        val response = chain.proceed(request)
        //包装类
        return response.newBuilder()
            .body(ProgressResponseBody(response.body!!, listener))
            .build()

    }

}
