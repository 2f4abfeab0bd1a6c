/*
 * Logs how many junk items the database holds as one step of the scan chain. It reads the chain's
 * options but never calls proceed, so the chain ends at this step.
 */
package app.download.task

import android.util.Log
import app.db.entity.ItemDetail
import text.decode.StringDecoder as EncodedTextDecoder
import com.vellafen.api.db.JunkDatabase
import text.decode.StringDecoder

/**
 * 读取并记录数据库中当前的垃圾条目数量。
 */
class JunkCountStep : ScanStep {

    override fun handle(chain: ScanStep.Chain) {
        if (!chain.getCurrentOptions2().visible) {
            // 不可见事件跳过
            return
        }
        try {
            val db: JunkDatabase = JunkDatabase.instance
            // A null result is logged as the text null in place of a count.
            val list: List<ItemDetail>? = db.junkQuery().fetchAll()
            Log.d(EncodedTextDecoder.decode(byteArrayOf(), 0x73), StringDecoder.decode(byteArrayOf(), 0x11) + list?.size)
        } catch (e: Exception) {
            // Query errors are logged with their message and are not rethrown.
            Log.d(StringDecoder.decode(byteArrayOf(), 0x1a), EncodedTextDecoder.decode(byteArrayOf(), 0x7d) + e.message)
        }
    }

    companion object {
        init {
            // 类加载时先解码一次
            EncodedTextDecoder.decode(byteArrayOf(), 0x88)
        }
    }
}
