/*
 * Builds one AppCfgState per configuration key from ScreenSize, all sharing the same cfgSource, as
 * soon as the holder is created.
 */
package app.cache.support

import android.util.SparseArray
import app.info2.FlagChecker
import app.info2.ScreenSize
import com.tz.gg.appproxy.AppCfgState

class CfgStateHolder(
    @JvmField val keys: ScreenSize,
    @JvmField val cfgSource: FlagChecker,
) {

    @JvmField
    val states = SparseArray<AppCfgState>()

    /**
     * SparseArray.put replaces on a repeated key, so if two key methods return the same int, only
     * the later state is kept.
     */
    init {
        states.put(keys.mainCfgKey(), AppCfgState(cfgSource))
        states.put(keys.altCfgKey(), AppCfgState(cfgSource))
        states.put(keys.extraCfgKey(), AppCfgState(cfgSource))
        states.put(keys.spareCfgKey(), AppCfgState(cfgSource))
    }
}
