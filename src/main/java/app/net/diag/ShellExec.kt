package app.net.diag

import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ShellExec{
    /**
     * 执行命令返回结果
     */
    fun execCommand(cmd: String): CommandResult {
        if (cmd.isEmpty()) {
            return CommandResult(-1)
        }
        var process: Process? = null
        var successResult: BufferedReader? = null
        var errorResult: BufferedReader? = null
        var resultSB: StringBuilder? = null
        var errorSB: StringBuilder? = null
        var result=-1
        try {
            process = Runtime.getRuntime().exec(cmd)
            result = process.waitFor()
            resultSB = StringBuilder()
            errorSB = StringBuilder()
            successResult = BufferedReader(InputStreamReader(process.inputStream, OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 119)))
            errorResult = BufferedReader(InputStreamReader(process.errorStream, O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 255)))
            var s: String?
            while (successResult.readLine().also { s = it } != null) {
                resultSB.append(s + "\n")
            }
            while (errorResult.readLine().also { s = it } != null) {
                errorSB.append(s + "\n")
            }
        } catch (e: Exception) {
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
        Log.i(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 164), "${OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 2)}$resultSB")
        Log.i(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 97), "${O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 236)}$errorSB")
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
            var i = result * 31
            i = (i + (successMsg?.hashCode() ?: 0)) * 31
            i += errorMsg?.hashCode() ?: 0
            return i
        }

        //重载toString
        override fun toString(): String {
            val builder = StringBuilder()
                .append(OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 21)).append(result)
                .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 126)).append(successMsg)
                .append(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 40)).append(errorMsg)
            return OooOo00.ooO000OO.oOoOoO0o.oOO0o00O.oOO0o00O.O000O0O(byteArrayOf(), 178, builder)
        }
    }
}
