package app.work

import O0O00O0.Oooo0o0.o0oo00o0.oOooo0OO
import O0O00O0.Oooo0o0.oooo0oo0_2
import app.base.BaseComponent
import text.decode.StringDecoder as ByteStringDecoder
import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.mc.cpyr.lib_common.http.NetworkUpdate
import text.decode.StringDecoder
import java.util.concurrent.TimeUnit

object NetworkUpdateScheduler {

    @Volatile
    var downloaderLazy = true

    private val context: Context get() =
        BaseComponent.baseAppComponent.appContext()

    @JvmStatic
    fun schedule(lagInSeconds: Long) {
        //region [Setup]
        val workName = ByteStringDecoder.decode(byteArrayOf(), 62)
        fun requestBuilder(lag: Long): oooo0oo0_2.oOO0o00O {
            //region [Builder]
            val builder = oooo0oo0_2.oOO0o00O(NetworkUpdate::class.java)
            //endregion

            //region [Apply Lag]
            if (lag > 0) {
                builder.oooo0O(lag, TimeUnit.SECONDS)
            }
            //endregion

            //region [Tag]
            val tag = StringDecoder.decode(byteArrayOf(), 224)
            builder.oooo0O.add(tag)
            //endregion

            return builder
        }
        //endregion

        //region [Request]
        val request = requestBuilder(lagInSeconds).oOO0o00O()
        //endregion

        //region [Enqueue]
        oOooo0OO.oOoOOooo(context).oOO0o00O(
            workName,
            ExistingWorkPolicy.REPLACE, request as oooo0oo0_2
        )
        //endregion
    }
}
