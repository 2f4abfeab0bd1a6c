package app.ui.anim.coin

import android.view.View
import android.view.ViewGroup
import text.decode.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * 在给定的 ViewGroup 上叠加显示 Lottie 动画时所用的配置。
 */
class LottieOverlay(
    var imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 30),
    var animationFile: String = StringDecoder.decode(byteArrayOf(), 25),
    var loop: Boolean = true
) {

    private var shown: View? = null

    fun showOverlay(container: ViewGroup, anchorView: View, offsetX: Int, offsetY: Int): View =
        showOverlay(this, container, anchorView, offsetX, offsetY).also { shown = it }
    fun play(container: ViewGroup, anchor: View, offsetX: Int, offsetY: Int) = showOverlay(container, anchor, offsetX, offsetY)

    // Takes the overlay it last showed off its container
    fun finish() {
        shown?.let { (it.parent as? ViewGroup)?.removeView(it) }
        shown = null
    }

    companion object {
        /**
         * 按 config 在给定 container 上添加一个 LottieAnimationView 并返回它。
         *
         * @param container       要添加覆盖层的 ViewGroup
         * @param anchorView      用于确定位置的 View
         * @param offsetX, offsetY 可选的微调偏移
         * @param sizeDp          可选的方边长度（dp）
         * @return 添加后的 LottieAnimationView
         */
        @JvmStatic
        fun showOverlay(
            config: LottieOverlay,
            container: ViewGroup,
            anchorView: View,
            offsetX: Int = 0,
            offsetY: Int = 0,
            sizeDp: Float = 60f
        ): View {
            val decorLocation = IntArray(2)
            val anchorLocation = IntArray(2)
            container.getLocationInWindow(decorLocation)
            anchorView.getLocationInWindow(anchorLocation)

            val lottieView = LottieAnimationView(container.context).apply {
                setFailureListener { } // a hidden file name cannot load: the overlay stays empty
                setImageAssetsFolder(config.imageAssetsFolder)
                setAnimation(config.animationFile)
                if (config.loop) repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }

            // 计算方形 overlay 的像素大小
            val sizePx = UnitConverter.dpToPx(sizeDp).toInt()
            val width = sizePx
            val height = sizePx

            // 水平方向从 anchorView 的中心开始，垂直方向相对 anchorView 居中
            lottieView.x = (anchorLocation[0] - decorLocation[0] + anchorView.width / 2 + offsetX).toFloat()
            lottieView.y = (anchorLocation[1] - decorLocation[1] + (anchorView.height - height) / 2 + offsetY).toFloat()

            val params = ViewGroup.LayoutParams(width, height)
            container.addView(lottieView, params)

            return lottieView
        }
    }
}
