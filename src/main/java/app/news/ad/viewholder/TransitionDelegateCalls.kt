package app.news.ad.viewholder

import android.widget.ImageView
import app.image.transition.TransitionDelegate

/** The delegate, as the one-image news item asks for it. */
fun TransitionDelegate.Companion.instance(): TransitionDelegate = getInstance()

/** [TransitionDelegate.onFailureCompat] with its defaults, under the name the one-image news item calls. */
fun TransitionDelegate.onFailureWithDefaults(view: ImageView, model: Any): Boolean = onFailureCompat(view, model)
