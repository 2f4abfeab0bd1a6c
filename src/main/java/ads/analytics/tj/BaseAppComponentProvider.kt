package ads.analytics.tj

import app.base.lib.core.component.holder.App

object BaseAppComponentProvider: () -> Any? {
    override fun invoke(): Any? {
        return App.baseAppComponent.provideContext()
    }
}
