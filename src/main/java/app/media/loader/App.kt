package app.media.loader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's entry under the name the image loader calls: the request manager of a context. */
object App {
    fun with(context: Context): ImageRequests = ImageRequests(Glide.with(context))
}

/** A context's Glide requests: a load of a model gives its [ImageRequest]. */
class ImageRequests(private val manager: RequestManager) {
    fun load(model: Any?): ImageRequest<Drawable> = ImageRequest(manager.load(model))
}
