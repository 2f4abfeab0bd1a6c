package lib.binding

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil

/** The data-binding component as the ad renders name it. */
typealias BindingComponent = DataBindingComponent

/** The app's default data-binding component, as the ad renders read it. */
object BindingDefaults {
    val defaultComponent: BindingComponent? get() = DataBindingUtil.getDefaultComponent()
}
