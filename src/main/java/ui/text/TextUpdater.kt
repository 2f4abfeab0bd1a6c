/*
 * A String? property delegate that, after every assignment, writes the new value into the textView
 * of the binding that TextScreen.getBinding returns for the owner.
 */
package ui.text

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TextUpdater(
    val initialValue: Any?,
    any: String?,
    val owner: TextScreen
) : ObservableProperty<String?>(any) {
    public override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
        val textView =
            TextScreen.getBinding(owner).textView

            textView.setText(newValue)
    }

}
