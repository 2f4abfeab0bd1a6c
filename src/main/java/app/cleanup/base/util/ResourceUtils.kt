/*
 * Returns the Resources of the application context that BaseComponent holds.
 */
package app.cleanup.base.util

import android.content.res.Resources
import app.base.BaseComponent

object ResourceUtils {
    fun getResources(): Resources = BaseComponent.appContext().resources
}
