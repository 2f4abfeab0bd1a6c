/*
 * When invoked, puts the int 4 into the given ARouter Postcard under a decoded key, discarding the
 * Postcard that withInt returns.
 */
package app.scenes.landing

import com.alibaba.android.arouter.facade.Postcard
import text.decode.StringDecoder

object PostcardIntArg4: (Postcard) -> Unit {
    override operator fun invoke(it: Postcard) {
        it.withInt(
            StringDecoder.decode(
                byteArrayOf(),
                87
            ),
            4
        )
    }
}
