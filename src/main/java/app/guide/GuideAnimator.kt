/*
 * Places a Lottie animation over a parent ViewGroup relative to an anchor view, and detaches it
 * again. attachAnimation starts the animation, makes it a square sized from a dp value, positions
 * it from both views' window coordinates, and adds it to the parent; removeFromParent takes the
 * returned view.
 */
package app.guide

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import app.base.BaseComponent
import text.decode.StringDecoder as BuilderDecoder
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class GuideAnimator(
    var imageFolder: String = StringDecoder.decode(byteArrayOf(), 216),
    var animationFile: String = ByteStringDecoder.decode(byteArrayOf(), 213),
    var loop: Boolean = true
) {
    fun attachAnimation(parent: ViewGroup, anchor: View, offsetX: Int, offsetY: Int, sizeDp: Float): View {
        // Both window positions are read so that subtracting the parent's from the anchor's gives
        // the anchor's position in the parent's coordinates.
        val parentOffset = IntArray(2)
        val anchorOffset = IntArray(2)
        parent.getLocationInWindow(parentOffset)
        anchor.getLocationInWindow(anchorOffset)

        val context = parent.context
        val animView = LottieAnimationView(context).apply {
            imageAssetsFolder = imageFolder
            setAnimation(animationFile)
            if (loop) repeatCount = ValueAnimator.INFINITE
            playAnimation()
        }

        val resources = BaseComponent.baseAppComponent.appContext().resources
        val scale = BuilderDecoder.resolveMetrics(byteArrayOf(), 211, resources).density
        // Adding 0.5 before truncating rounds to the nearest pixel: density 2.0 and 24.25dp gives
        // 49.0, which becomes 49.
        val sizePx = (scale * sizeDp + 0.5f).toInt()

        // Left edge at the anchor's horizontal centre, vertically centred on the anchor
        val x = anchorOffset[0].toFloat() - parentOffset[0] + anchor.width / 2 + offsetX
        val y = anchorOffset[1].toFloat() - parentOffset[1] + (anchor.height - sizePx) / 2 + offsetY

        animView.x = x
        animView.y = y

        parent.addView(animView, ViewGroup.LayoutParams(sizePx, sizePx))
        return animView
    }

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(animView: View?) {
        (animView?.parent as? ViewGroup)?.removeView(animView)
    }
}
