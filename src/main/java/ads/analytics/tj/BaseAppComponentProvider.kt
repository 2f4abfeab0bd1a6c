/*
 * Supplies the base app component's context on demand, for TjEventTracker's lazy context.
 */
package ads.analytics.tj

import app.base.BaseComponent as App

object BaseAppComponentProvider: () -> Any? {
    override fun invoke(): Any? {
        return App.baseAppComponent.context()
    }
}
