/*
 * Success and failure callbacks for an ImageView and its model, each taking four int options and
 * returning a Boolean.
 */
package app.image.transition

import android.widget.ImageView

interface TransitionListener {

    fun onSuccess(
        view: ImageView, model: Any, option1: Int, option2: Int, option3: Int, option4: Int
    ): Boolean

    fun onFailure(
        view: ImageView, model: Any, option1: Int = 0, option2: Int = 0, option3: Int = 0, option4: Int = 0
    ): Boolean
}
