package base.core.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.TransitionFactory

/** The transitions the feed's images load with. */
object GlideTransitions {
    /** Glide's default cross-fade for drawables. */
    val drawableFactory: TransitionFactory<Drawable> = DrawableCrossFadeFactory.Builder().build()
}
