/*
 * Takes the status out of an AdStatusRecord and hands it to the lambda. Input that is null or not
 * an AdStatusRecord makes the cast throw.
 */
package app.ad.listener

import app.download.model2.ValueConsumer
import app.ad.display.AdStatusRecord
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 监听器封装，将输入的广告状态记录转发给回调
 */
class CallbackConsumer<T>(private val callback : (adStatus: AdStatus) -> Unit) : ValueConsumer<Any>{

    override fun accept(any: Any?) {
        callback((any as AdStatusRecord<*>).status)
    }
}
