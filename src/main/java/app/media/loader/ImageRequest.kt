package app.media.loader

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * A Glide request as the image loader builds it: its options are gathered, then [prepare] puts them on the request
 * and [into] loads it into the view.
 */
class ImageRequest<T>(private var builder: RequestBuilder<T>) {
    private var options = RequestOptions()
    private var errorId = 0

    fun override(width: Int, height: Int): ImageRequest<T> = apply { options = options.override(width, height) }

    fun placeholder(resourceId: Int): ImageRequest<T> = apply { options = options.placeholder(resourceId) }

    fun error(resourceId: Int): ImageRequest<T> = apply {
        errorId = resourceId
        options = options.error(resourceId)
    }

    /** Fades the loaded image in. */
    @Suppress("UNCHECKED_CAST")
    fun crossFade(): ImageRequest<T> = apply {
        builder = builder.transition(DrawableTransitionOptions.withCrossFade() as TransitionOptions<*, in T>)
    }

    /** Shows the error image where the model is null. */
    fun fallback(): ImageRequest<T> = apply { options = options.fallback(errorId) }

    fun prepare(): ImageRequest<T> = apply { builder = builder.apply(options) }

    fun into(view: ImageView) = builder.into(view)
}
