/*
 * Saves each checked-state change under ConsoleKeys.keyMarker, so the stored boolean follows the
 * switch's latest state.
 */
package app.cache.format

import android.widget.CompoundButton
import app.storage4.Preferences as KeyValueStore
import app.console.config.ConsoleKeys

object SwitchChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        KeyValueStore.putBoolean(ConsoleKeys.keyMarker, isChecked)
    }

}
