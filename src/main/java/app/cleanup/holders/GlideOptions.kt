package app.cleanup.holders

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide 4's transform of a bitmap, the form the album list's cells call (Glide keeps its two-argument form to itself). */
fun RequestOptions.transform(transformation: Transformation<Bitmap>, required: Boolean): RequestOptions =
    if (required) transform(transformation) else optionalTransform(transformation)
