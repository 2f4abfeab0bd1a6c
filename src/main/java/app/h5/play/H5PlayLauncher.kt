/*
 * Registers an ARouter route at /h5/play whose canPlay actually launches TallaRaActivity and
 * returns whether startActivity succeeded without throwing; init does nothing.
 */
package app.h5.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.tallara.TallaRaActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.h5.H5Play

@Route(path = "/h5/play")
class H5PlayLauncher : H5Play {


    override fun canPlay(context: Context): Boolean {
        val intent = Intent(context, TallaRaActivity::class.java)
        // Starting an activity from a non-Activity context needs a new task, or the start fails.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            return false
        }
    }

    override fun init(context: Context) {

    }
}
