/*
 * Forwards each read to the delegate, then tells the body's listener the bytes just read, the
 * running total and the content length.
 */
package app.progress.net

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class ProgressSource(
    private val body: ProgressResponseBody,
    // 原始的数据
    private val upstream: Source,
    delegate: Source
) : ForwardingSource(delegate) {

    private var totalBytesRead: Long = 0
    private var contentLength = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        // 读到末尾(-1)时按 0 字节回调
        val readCount = if (bytesRead == -1L) 0L else bytesRead
        // The length is reread from the wrapped body on each read. For example, reads of 8192 and
        // then end of stream report (8192, 8192, len) and then (0, 8192, len).
        contentLength = body.responseBody.contentLength()
        totalBytesRead += readCount
        body.listener.update(readCount, totalBytesRead, contentLength)
        return bytesRead
    }

}
