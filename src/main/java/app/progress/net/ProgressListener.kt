package app.progress.net

interface ProgressListener {

    //当前读取字节数  总共读取字节数 文件总字节数
    fun update(bytesRead: Long, totalBytesRead: Long, contentLength: Long)

    //传入异常信息
    fun onFailed(error: Throwable)

    // 下载完成
    fun onCompleted(success: Boolean)

    // 下载的流关闭
    fun onClose()
}
