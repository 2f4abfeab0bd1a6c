/*
 * Loads an image model into an ImageView when either transition callback fires. loadInto makes a
 * request from the view's context and model, runs the caller's block on it, then calls prepare and
 * into in that order. Both callbacks set size, placeholder and error through applyOptions, differ
 * only in ending with crossFade or fallback, and return true.
 */
package image.load

import app.media.loader.App
import app.media.loader.ImageRequest
import app.image.transition.TransitionListener
import android.graphics.drawable.Drawable
import android.widget.ImageView

class ImageLoader : TransitionListener {
    override fun onSuccess(
        view: ImageView,
        model: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadInto(view, model) {
            applyOptions(this, width, height, placeholder, error)
            crossFade()
        }
        return true
    }

    override fun onFailure(
        view: ImageView,
        model: Any,
        placeholder: Int,
        error: Int,
        width: Int,
        height: Int
    ): Boolean {
        loadInto(view, model) {
            applyOptions(this, width, height, placeholder, error)
            fallback()
        }
        return true
    }
    
    fun loadInto(
        view: ImageView,
        model: Any,
        block: ImageRequest<Drawable>.(ImageRequest<Drawable>) -> Unit
    ) {
        val request = App.with(view.context)
            .load(model)
        
        // The block gets the request both as receiver and as argument, so all its options are set
        // before prepare and into run.
        request.block(request)
        
        request.prepare()
        request.into(view)
    }

    private fun applyOptions(
        request: ImageRequest<Drawable>,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ) {
        // Both sides must be positive: width 200 with height 0 leaves the request's size
        // unchanged.
        if (width > 0 && height > 0) {
            request.override(width, height)
        }
        // A resource id of 0 means none was passed, so the shared empty-image drawable is used
        // instead.
        if (placeholder != 0) {
            request.placeholder(placeholder)
        } else {
            request.placeholder(R.drawable.api_icon_image_empty)
        }
        if (error != 0) {
            request.error(error)
        } else {
            request.error(R.drawable.api_icon_image_empty)
        }
    }
}
