/*
 * Holds an animation's asset name, image directory and optional zip path.
 */
package app.lottie.model

data class LottieAnim(
    val name: String,
    val imageDir: String,
    val zipPath: String = ""
)
