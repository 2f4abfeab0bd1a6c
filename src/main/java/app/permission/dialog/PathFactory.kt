/*
 * Each invocation returns a new, empty android.graphics.Path.
 */
package app.permission.dialog

import android.graphics.Path

object PathFactory : () -> Path {
    override fun invoke() = Path()
}
