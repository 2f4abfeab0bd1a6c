/*
 * Implements ARouter's ISyringe: inject sets a SearchResultFragment's searchKey from a String in
 * its arguments.
 */
package com.vellafen.module.quavilor.ui.search

import text.decode.StringDecoder as oOO0o00O
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SearchResultFragment

        // arguments!! throws when the fragment has no arguments Bundle; a missing key leaves
        // searchKey null.
        substitute.searchKey = substitute.arguments!!.getString(oOO0o00O.decode(byteArrayOf(), 21))
    }
}
