package app.ads.render

import com.airbnb.lottie.LottieAnimationView

/** Starts the animation (the name the ad cards call it by). */
fun LottieAnimationView.oO0O0Ooo() = playAnimation()
