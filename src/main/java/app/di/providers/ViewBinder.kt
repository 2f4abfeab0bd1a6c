/*
 * Base type whose subclasses each define how their content is bound onto a given view.
 */
package app.di.providers

import android.view.View

abstract class ViewBinder {
    abstract fun bind(view: View)
}
