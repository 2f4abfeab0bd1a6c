package app.framework.base.core.session.model

import android.appwidget.AppWidgetManager
import android.os.Build
import app.base.BaseComponent

/** On where the launcher lets the app ask to pin a widget. */
class DefaultFeatureSwitch : FeatureSwitch {
    override fun isEnabled(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            AppWidgetManager.getInstance(BaseComponent.baseAppComponent.context()).isRequestPinAppWidgetSupported
}
