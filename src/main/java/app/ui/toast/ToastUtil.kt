/*
 * Shows a short toast centered on screen, built from a custom layout whose root is a TextView.
 * showOnMainThread posts the same call to the main looper, so it can be called from any thread.
 */
package app.ui.toast

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.R
import app.base.BaseComponent.appContext as getAppContext

object ToastUtil {

    /**
     * The Handler is created only on first use.
     */
    private val mainHandler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showOnMainThread(text: CharSequence?) {
        mainHandler.value.post {
            showToast(text)
        }
    }

    @JvmStatic
    @SuppressLint("InflateParams")
    fun showToast(text: CharSequence?) {
        if (text == null) return
        val toastUtil = Toast(getAppContext())
        // The layout's root must be a TextView, or the cast below throws ClassCastException.
        val inflater = LayoutInflater.from(getAppContext()).inflate(R.layout.base_black_toast, null)
        (inflater as TextView).text = text
        toastUtil.view = inflater
        toastUtil.duration = Toast.LENGTH_SHORT
        toastUtil.setGravity(Gravity.CENTER, 0, 0)

        toastUtil.show()
    }

}
