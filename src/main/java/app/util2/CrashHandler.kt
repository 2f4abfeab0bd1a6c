/*
 * Writes a crash report to a file and then ends the process whenever a thread dies from an
 * uncaught exception. UncaughtHandler is the entry point: it calls writeCrashLog, which picks a
 * directory, builds a time-stamped file name and appends getDeviceInfo() followed by the stack
 * trace. It then reports the exception through LogUtil and passes it on to defaultHandler. Both of
 * these objects read state from baseAppComponent.application(), so the application component has
 * to be available before a crash is handled.
 */
package app.util2

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import app.base.BaseComponent.baseAppComponent
import app.image.log.Logger as LogUtil
import text.decode.StringDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {

    @JvmField var initialized : Boolean =false

    /**
     * This is the handler that UncaughtHandler passes the exception to after the log has been
     * written; while it is null, the forwarding step is skipped and the process is still killed.
     */
    @JvmField var defaultHandler : Thread.UncaughtExceptionHandler? = null

    init {
        // 解码一个字符串，结果未使用
        ByteStringDecoder.decode(byteArrayOf(), 44)
    }


    /**
     * Each step is guarded, so a failure in logging, reporting or forwarding never stops the code
     * from reaching killProcess at the end.
     */
    object UncaughtHandler : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                // 写入崩溃日志
                writeCrashLog(thread, ex)
                
                // 上报错误
                try {
                    // Reporting failures are swallowed here so that the default handler is still
                    // called afterwards.
                    LogUtil.logException(ex, StringDecoder.decode(byteArrayOf(), 101))
                } catch (e: Exception) {
                    // 忽略上报失败
                }
                
                // 调用默认异常处理器
                defaultHandler?.uncaughtException(thread, ex)
            } catch (e: Exception) {
                // This is reached if writing the log or the default handler throws; the error is
                // printed and control falls through to the kill.
                e.printStackTrace()
            }
            
            // 确保进程退出
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 222))
        }
    }


    /**
     * When the storage state differs from the decoded value and the storage is removable, the log
     * goes to a subdirectory of the private filesDir; otherwise it goes to
     * getExternalFilesDir(""). Returns true only if the whole report was written.
     */
    private fun writeCrashLog(thread: Thread, ex: Throwable): Boolean {
        // 检查外部存储是否可用
        val externalStorageDir = if (StringDecoder.decode(byteArrayOf(), 95) != Environment.getExternalStorageState() && Environment.isExternalStorageRemovable()) {
            // 如果外部存储不可用且是可移除的，使用内部存储
            File(baseAppComponent.application().filesDir, StringDecoder.decode(byteArrayOf(), 41))
        } else {
            // 否则使用外部存储
            File(baseAppComponent.application().getExternalFilesDir(""), StringDecoder.decode(byteArrayOf(), 137))
        }
        
        // 确保目录存在
        if (!externalStorageDir.exists()) {
            // The result of mkdirs is not checked; if the directory is still missing, FileWriter
            // throws below and the method returns false.
            externalStorageDir.mkdirs()
        }
        
        // 创建日志文件，文件名包含当前时间
        val timeFormatter = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 6), Locale.getDefault())
        // The same timestamp is placed inside the file name, so crashes formatted to the same text
        // share one file and are appended to it.
        val currentTime = timeFormatter.format(Date())
        val nameBuilder = StringBuilder()
        BuilderDecoder.appendDecoded(byteArrayOf(), 229, nameBuilder, currentTime)
        val crashLogFile = File(externalStorageDir, BuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 211, nameBuilder))
        
        // 添加日志记录
        DebugLog.logWarning(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 199) + crashLogFile)
        
        // These are declared outside the try block so that the finally block can close whichever
        // writers were actually opened.
        var printWriter: PrintWriter? = null
        var bufferedWriter: BufferedWriter? = null
        try {
            // 以追加模式写入日志，不覆盖原文件
            bufferedWriter = BufferedWriter(FileWriter(crashLogFile, true))
            printWriter = PrintWriter(bufferedWriter)
            // 打印设备信息
            printWriter.print(getDeviceInfo())
            // 打印异常堆栈
            ex.printStackTrace(printWriter)
            // A decoded trailer follows the stack trace, so that reports appended one after
            // another in the same file stay apart.
            printWriter.write(ByteStringDecoder.decode(byteArrayOf(), 20))
            // The finally block still runs after this return, so the file is flushed and closed
            // before true reaches the caller.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // 安全关闭资源
            bufferedWriter?.close()
            printWriter?.close()
        }
        return false
    }

    /**
     * Builds a text block of decoded labels, each followed by a value: model, manufacturer, OS
     * release, SDK level, versionCode, versionName and the current time.
     */
    fun getDeviceInfo(): String {
        val appInfo = baseAppComponent.application()
        val packageManager = appInfo.packageManager
        val packageInfo = packageManager.getPackageInfo(appInfo.packageName, PackageManager.GET_ACTIVITIES)

        val buffer = StringBuilder()

        buffer.append(ByteStringDecoder.decode(byteArrayOf(), 174)).append(Build.MODEL).append(ByteStringDecoder.decode(byteArrayOf(), 82))
        buffer.append(ByteStringDecoder.decode(byteArrayOf(), 240)).append(Build.MANUFACTURER).append(ByteStringDecoder.decode(byteArrayOf(), 231))
        buffer.append(StringDecoder.decode(byteArrayOf(), 59)).append(Build.VERSION.RELEASE)
        buffer.append(ByteStringDecoder.decode(byteArrayOf(), 167)).append(Build.VERSION.SDK_INT)
        buffer.append(ByteStringDecoder.decode(byteArrayOf(), 136))
        buffer.append(ByteStringDecoder.decode(byteArrayOf(), 11)).append(packageInfo.versionCode).append(StringDecoder.decode(byteArrayOf(), 2))
        buffer.append(StringDecoder.decode(byteArrayOf(), 9)).append(packageInfo.versionName).append(ByteStringDecoder.decode(byteArrayOf(), 74))
        buffer.append(StringDecoder.decode(byteArrayOf(), 149))
        // This formatter uses its own decoded pattern, separate from the one used for the file
        // name.
        val crashTime = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 70), Locale.getDefault()).format(Date())
        buffer.append(crashTime)
        
        // The last decoded piece is appended to the buffer, and the combined text is returned as
        // the report header.
        return BuilderDecoder.appendDecodedToString(byteArrayOf(), 230, buffer)
    }
}
