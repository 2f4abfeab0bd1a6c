/*
 * Resolves the theme's primary-colour attribute to a resource id, falling back to
 * ConsentConfig.colorPrimary when the theme yields none.
 */
package app.storage4

import android.content.Context
import android.util.TypedValue
import app.db.dao.AdPresenter
import app.db.dao.ConsentConfig

object ColorUtils {
    
    /**
     * 获取主题主色调
     */
    fun getThemePrimaryColor(context: Context): Int {
        val attrId = AdPresenter.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        // resourceId is 0 when the resolved value is not a resource reference.
        return if (typedValue.resourceId != 0) {
            typedValue.resourceId
        } else {
            ConsentConfig.colorPrimary
        }
    }
}
