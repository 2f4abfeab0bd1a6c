package common.view.image.ext

import android.widget.ImageView

/** Shows a drawable resource. */
fun ImageView.loadImage(resId: Int) = setImageResource(resId)
