/*
 * Declares the fullscreen variant of ContainerActivity, registered with ARouter under its route
 * path. It overrides setupWindow to hide both the status and navigation bars using sticky
 * immersive mode, which keeps them hidden after a swipe briefly reveals them. On Android P and
 * later, the window also extends into display cutouts on the short edges.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity

@Route(path = "/open/activity/container_full")
class FullscreenContainerActivity : ContainerActivity() {
    override fun setupWindow(savedInstanceState: Bundle?) {
        window.decorView.apply {
            systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
    }
}
