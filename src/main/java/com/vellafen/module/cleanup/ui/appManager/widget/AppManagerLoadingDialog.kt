/*
 * A dialog showing a loading image plus a rotation set up to spin it. The animation is public and
 * not started here. Closing the dialog by cancel or dismiss stops it and detaches it from the
 * image.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import com.app.module.cleanup.R

import android.app.Dialog
import android.content.Context
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {

    val loadingImage: ImageView
    val rotateAnimation: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingImage = findViewById(R.id.iv_loading)
        // Pivots at 0.5 of the image's own width and height, so it turns about its centre. It
        // makes one 360 degree turn per 1000 ms at constant speed and restarts forever.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.run {
            duration = 1000
            repeatCount = RotateAnimation.INFINITE
            interpolator = LinearInterpolator()
            repeatMode = RotateAnimation.RESTART
        }
    }

    /**
     * Both close paths cancel the animation and clear it, so no rotation keeps running after the
     * dialog goes away.
     */
    override fun cancel() {
        super.cancel()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        rotateAnimation.cancel()
        loadingImage.clearAnimation()
    }

}
