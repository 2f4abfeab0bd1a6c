/*
 * Passes FragmentRouter calls to whichever router sits in the inherited ValueHolder value, logging
 * each call through FragmentTag. When nothing is held, it logs an error, reports availability as
 * false and creates no fragment.
 */
package app.fragment.router

import text.decode.StringDecoder as oOO0o00O
import androidx.fragment.app.Fragment
import text.decode.StringDecoder as EncodedTextDecoder
import app.download.model2.ValueConsumer
import app.network.api.ValueHolder

/**
 * 默认 Fragment 路由
 * 将调用转发给 ValueHolder 持有的路由实现
 */
class DefaultFragmentRouter private constructor() : ValueHolder<FragmentRouter>(), FragmentRouter {

    companion object {
        private val instanceHolder = lazy { DefaultFragmentRouter() }

        init {
            oOO0o00O.decode(byteArrayOf(), 209)
        }

        /**
         * The constructor is private, so this lazily built object is the only instance.
         */
        fun getInstance(): DefaultFragmentRouter = instanceHolder.value
    }

    override fun checkAvailable(consumer: ValueConsumer<Boolean>) {
        FragmentTag.info(
            EncodedTextDecoder.decode(byteArrayOf(), 62),
            oOO0o00O.decode(byteArrayOf(), 147)
        )
        // Without a delegate the consumer is answered with false right away; otherwise the
        // delegate alone decides how to answer it.
        value?.checkAvailable(consumer) ?: run {
            FragmentTag.error(
                oOO0o00O.decode(byteArrayOf(), 47),
                EncodedTextDecoder.decode(byteArrayOf(), 122)
            )
            consumer.accept(false)
        }
    }

    override fun createFragment(pageCode: Int, params: String): Fragment? {
        FragmentTag.info(
            EncodedTextDecoder.decode(byteArrayOf(), 98),
            oOO0o00O.decode(byteArrayOf(), 25) + pageCode
        )
        // Reading value once into a local keeps the null check and the call on the same router.
        val router = value
        if (router == null) {
            FragmentTag.error(
                oOO0o00O.decode(byteArrayOf(), 31),
                EncodedTextDecoder.decode(byteArrayOf(), 190)
            )
            return null
        }
        return router.createFragment(pageCode, params)
    }
}
