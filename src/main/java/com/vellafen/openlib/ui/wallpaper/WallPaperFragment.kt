package com.vellafen.openlib.ui.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import androidx.fragment.app.Fragment

/** The wallpaper page: applying opens the system's live-wallpaper chooser. */
class WallPaperFragment : Fragment() {

    fun applyWallpaper() {
        startActivity(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER))
    }
}
