package app.scenes.ap.setting

import com.vellafen.sceneslib.ui.scenes.model.ap.WifiApFragment

/** Holds the hotspot page for its observers. */
class WifiApHost(val fragment: WifiApFragment)
