/*
 * Places a Lottie finger animation over an anchor view inside a parent ViewGroup. The helper holds
 * the asset folder, the animation file and the repeat flag. The companion function builds a new
 * LottieAnimationView from them, stores it in animationView, positions it against the anchor using
 * window coordinates and adds it to the parent. The instance overload turns a dp margin into an
 * upward pixel offset, and detachView takes a view out of its parent.
 */
package com.tz.gg.zz.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

class FingerHelper(
    var imageAssetsFolder: String,
    var animationAsset: String,
    var repeat: Boolean,
    val owner: LifecycleOwner
): DefaultLifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        animationView?.cancelAnimation()
    }
    /**
     * The observer is added during construction, so the lifecycle may send this helper catch-up
     * events before the constructor finishes.
     */
    init {
        owner.lifecycle.addObserver(this)
    }
    var animationView: LottieAnimationView? = null

    /**
     * A null view, a view with no parent, or a view whose parent is not a ViewGroup is left alone,
     * and animationView is not cleared.
     */
    fun detachView(view: View?) {
        view?.let {
            val parent = it.parent
            if (parent != null) {
                if (parent is ViewGroup) {
                    parent.removeView(it)
                }
            }
        }
    }


    /** Shows the finger on [anchor], raised by [marginBottom] dp. */
    fun showFingerAnimation(parent: ViewGroup, anchor: View, marginBottom: Float): View = showFingerAnimation(
        this, parent, anchor, offsetY = -(marginBottom * Resources.getSystem().displayMetrics.density).toInt()
    )

    companion object {
        // Each call adds a new view and overwrites helper.animationView, so an earlier view stays
        // in its parent unless it was detached first. Example: parent at (0,100), anchor at
        // (40,300) and 80x80, density 2, defaults: size 121 px, x = 40+40 = 80, y = 200+(80-121)/2
        // = 180 with integer division.
        @JvmStatic
        fun showFingerAnimation(
            helper: FingerHelper,
            parent: ViewGroup,
            anchorView: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            anchorSizeDp: Float = 60f
        ): View {

            // Both positions are window coordinates, so their difference is the anchor's offset
            // inside the parent, the space in which x and y are set.
            val location = IntArray(2).also(parent::getLocationInWindow)
            val anchorLocation = IntArray(2).also(anchorView::getLocationInWindow)

            val context = parent.context

            helper.animationView = LottieAnimationView(context).apply {
                setImageAssetsFolder(helper.imageAssetsFolder)
                setFailureListener { visibility = View.GONE } // a finger file that can't be read is not shown, not thrown
                setAnimation(helper.animationAsset)

                if (helper.repeat) {
                    repeatCount = LottieDrawable.INFINITE
                }
                playAnimation()
            }

            // Both sizes use the same formula, so the view is square. The formula multiplies dp by
            // density, adds 0.5 and truncates: 60 dp at density 2.75 gives 165 px.
            val finalAnimationSize = (anchorSizeDp *
                    Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            val renderSize = (anchorSizeDp *
                    Resources.getSystem().displayMetrics.density + 0.5f).toInt()

            helper.animationView!!.apply {
                x = anchorLocation[0].toFloat() - location[0] + (anchorView.width / 2) + offsetX
                y = anchorLocation[1].toFloat() - location[1] + ((anchorView.height - finalAnimationSize) / 2) + offsetY
            }

            val layoutParams = ViewGroup.LayoutParams(renderSize, finalAnimationSize)

            parent.addView(helper.animationView!!, layoutParams)
            return helper.animationView!!
        }
    }
}
