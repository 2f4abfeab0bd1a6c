package app.clean.junk.anim

/** A clean page's look: the Lottie images folder and file, the header text and the titles of its cache groups. */
class AnimationAsset(
    val source: String,
    val module: String,
    val text: String,
    val label: String,
    val value: String,
    val extra: String
)
