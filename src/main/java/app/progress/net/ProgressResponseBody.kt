/*
 * Decorates a ResponseBody: its length and type come from the wrapped body, while source() hands
 * out a buffered ProgressSource that reports every read to the listener.
 */
package app.progress.net

import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

// 装饰类 -- 套装包装
class ProgressResponseBody(
    val responseBody: ResponseBody,
    val listener: ProgressListener
) : ResponseBody() {

    private var cachedSource: BufferedSource? = null

    override fun contentLength() = responseBody.contentLength()

    override fun contentType() = responseBody.contentType()

    // 包装响应体的数据源，读取时回调进度
    override fun source(): BufferedSource {
        // Built once and cached, so repeated source() calls share one stream and one running byte
        // count.
        if (cachedSource == null) {
            val source: BufferedSource = responseBody.source()

            cachedSource = ProgressSource(this, source, source).buffer()
        }
        return cachedSource!!
    }

}
