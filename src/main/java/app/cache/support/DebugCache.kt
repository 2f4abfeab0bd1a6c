/*
 * Tracks whether a marker file exists in the app's external cache directory, and creates or
 * deletes that file in the background. Reads use a cached result that is refreshed only while
 * needsCheck is true. Each finished write sets needsCheck back to true, so the next read probes
 * the disk again.
 */
package app.cache.support

import text.decode.StringDecoder
import android.content.Context
import app.base.BaseComponent as AppComponents
import app.image.log.Logger as LogUtil
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DebugCache {

    // 前回確認したマーカーファイルの有無
    @JvmField
    var markerExists = false

    @JvmField
    var forceEnabled = false

    // The console-log switch of the runtime console.
    @JvmField
    var consoleLogOpen = false

    // マーカーファイル名（初期化時に復号）
    @JvmField
    val markerFileName: String = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        if (bs.isNotEmpty()) bs[0] = (192.toByte().toInt() xor bs[0].toInt()).toByte()
        StringDecoder.decode(bs, 192)
    }

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // true の間は次回の呼び出しでファイルを再確認する
    @JvmField
    val needsCheck = AtomicBoolean(true)

    /**
     * The Context source can be replaced. By default it asks the base app component for its
     * context on every call.
     */
    @JvmField
    var contextProvider: Callable<Context> = ContextProvider()

    private fun getContext(): Context = contextProvider.call()

    /**
     * マーカーファイルの有無（または強制フラグ）を返す。
     */
    fun isMarkerPresent(): Boolean {
        // Only a call that sees needsCheck as true and clears it touches the file system. Other
        // calls return the stored markerExists, which may be from before a pending write.
        if (needsCheck.get() && needsCheck.compareAndSet(needsCheck.get(), false)) {
            val extcache = getContext().externalCacheDir
            // If there is no external cache directory, or it does not exist yet, the marker counts
            // as absent.
            markerExists = if (extcache == null) {
                LogUtil.warn(StringDecoder.decode(byteArrayOf(), 180))
                false
            } else if (extcache.exists()) {
                File(extcache, markerFileName).exists()
            } else {
                false
            }
        }
        // forceEnabled makes this return true even when the file is missing.
        return markerExists || forceEnabled
    }

    /**
     * マーカーファイルを非同期で作成または削除する。
     */
    fun writeMarker(value: Boolean) {
        // The directory is looked up on the calling thread. If it is null, nothing is launched and
        // needsCheck keeps its current value.
        val extcache = getContext().externalCacheDir
        if (extcache == null) {
            LogUtil.warn(StringDecoder.decode(byteArrayOf(), 184))
            return
        }
        // The file work runs on the IO dispatcher. The SupervisorJob keeps one failed launch from
        // cancelling the shared scope.
        scope.launch {
            if (!extcache.exists()) {
                extcache.mkdirs()
            }
            val marker = File(extcache, markerFileName)
            if (value) {
                if (!marker.exists()) {
                    marker.createNewFile()
                }
            } else {
                if (marker.exists()) {
                    marker.delete()
                }
            }
            // 次回の isMarkerPresent で再確認させる
            needsCheck.compareAndSet(false, true)
        }
    }

    class ContextProvider : Callable<Context> {
        override fun call(): Context = AppComponents.baseAppComponent.context()
    }
}
