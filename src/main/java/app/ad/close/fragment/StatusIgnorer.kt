/*
 * Default no-op status consumer that drops every status, null included.
 */
package app.ad.close.fragment

import app.download.model2.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object StatusIgnorer:ValueConsumer<AdStatus>{
    override fun accept(status: AdStatus?) {

    }
}
