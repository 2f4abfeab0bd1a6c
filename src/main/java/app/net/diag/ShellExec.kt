/*
 * Runs a command as a child process and returns its exit code, standard output and standard error
 * as a CommandResult. execCommand drains standard output, then standard error, then waits for the
 * exit code, and always closes both readers and destroys the process.
 */
package app.net.diag

import text.decode.StringDecoder
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellExec{
    /**
     * 执行命令返回结果
     */
    fun exec(cmd: String): CommandResult = execCommand(cmd)

    fun execCommand(cmd: String): CommandResult {
        // An empty command starts no process and returns code -1 with null messages.
        if (cmd.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var resultSB: StringBuilder? = null
        var errorSB: StringBuilder? = null
        // Stays -1 if any step in the try block throws.
        var result=-1
        try {
            // Runtime.exec splits the string on whitespace and uses no shell, so pipes and quotes
            // are not interpreted.
            process = Runtime.getRuntime().exec(cmd)
            resultSB = StringBuilder()
            errorSB = StringBuilder()
            successResult = BufferedReader(InputStreamReader(process.inputStream, StringDecoder.decode(byteArrayOf(), 119)))
            errorResult = BufferedReader(InputStreamReader(process.errorStream, StringDecoder.decode(byteArrayOf(), 255)))
            var s: String?
            while (successResult.readLine().also { s = it } != null) {
                resultSB.append(s + "\n")
            }
            while (errorResult.readLine().also { s = it } != null) {
                errorSB.append(s + "\n")
            }
            result = process.waitFor()
        } catch (e: Exception) {
            // Failures are only printed, never rethrown, so callers see them only through code -1.
            e.printStackTrace()
        } finally {
            try {
                successResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                errorResult?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            process?.destroy()
        }
        Log.i(StringDecoder.decode(byteArrayOf(), 164), "${StringDecoder.decode(byteArrayOf(), 2)}$resultSB")
        Log.i(StringDecoder.decode(byteArrayOf(), 97), "${StringDecoder.decode(byteArrayOf(), 236)}$errorSB")
        // If exec threw, both builders are still null, so both messages come back null.
        return CommandResult(result, resultSB?.toString(), errorSB?.toString())
    }

    /**
     * 封装命令行的结果：结果码、正常结果和错误结果
     */
    class CommandResult(
        @JvmField val result: Int,
        @JvmField val successMsg: String? = null,
        @JvmField val errorMsg: String? = null
    ) {
        /**
         * output exposes successMsg only; errorMsg has no alias.
         */
        val output: String? get() = successMsg
        val code: Int get() = result


        //重载equals
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CommandResult) return false

            if (result != other.result) return false
            if (successMsg != other.successMsg) return false
            if (errorMsg != other.errorMsg) return false

            return true
        }

        //重载hashcode
        override fun hashCode(): Int {
            // Example: result 0 with both messages null hashes to 0; equal fields give equal
            // hashes, matching equals.
            var i = result * 31
            i = (i + (successMsg?.hashCode() ?: 0)) * 31
            i += errorMsg?.hashCode() ?: 0
            return i
        }

        //重载toString
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 21)).append(result)
                .append(StringDecoder.decode(byteArrayOf(), 126)).append(successMsg)
                .append(StringDecoder.decode(byteArrayOf(), 40)).append(errorMsg)
            return StringDecoder.O000O0O(byteArrayOf(), 178, builder)
        }
    }
}
