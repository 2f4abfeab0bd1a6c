package app.cache.format

import android.widget.CompoundButton
import app.base.lib.common.storage.kv.util.KeyValueStore
import app.console.config.ConsoleKeys

object SwitchChangeListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        KeyValueStore.putBoolean(ConsoleKeys.keyMarker, isChecked)
    }

}
