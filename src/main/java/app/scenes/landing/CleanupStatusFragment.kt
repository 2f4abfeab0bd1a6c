package app.scenes.landing

import com.alibaba.android.arouter.facade.Postcard

object CleanupStatusFragment: (Postcard) -> Unit {
    override operator fun invoke(it: Postcard) {
        it.withInt(O0O00O0.`oO0oo000`.`oOO0o00O`.`ooOO0OO0`(
            byteArrayOf(),
            55
        ),2)
    }
}
