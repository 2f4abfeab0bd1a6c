/*
 * Fills an EmbedWebFragment's title, webUrl and extJs fields from its arguments bundle when
 * ARouter injection runs. It first looks up the router's SerializationService, then casts the
 * target and copies three string arguments into those fields.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.launcher.ARouter
import text.decode.StringDecoder
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if any other object is passed.
        val target: EmbedWebFragment = `object` as EmbedWebFragment
        // The !! throws if the fragment has no arguments bundle, and a missing key leaves the
        // field null.
        target.title = target.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 79))
        target.webUrl = target.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 5))
        target.extJs = target.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 38))
    }
}
