/*
 * Binds a page item by having Glide load imageUrl into an ImageView. The load uses the shared
 * GlideTransitions drawable transition and shows an opaque light grey placeholder until the image
 * arrives.
 */
package app.di.providers

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import base.core.glide.GlideTransitions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Loads [imageUrl] into the bound ImageView with a light grey placeholder. */
class ImageLoadTarget(var imageUrl: String) : PageItem() {
    /**
     * A null view skips loading. A non-null view that is not an ImageView makes the cast throw.
     * Because imageUrl is a var, a change takes effect at the next bind.
     */
    override fun bind(view: View) {
        (view as ImageView?)?.let { imageView ->
            Glide.with(imageView)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.with(GlideTransitions.drawableFactory))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(imageView)
        }
    }
}
