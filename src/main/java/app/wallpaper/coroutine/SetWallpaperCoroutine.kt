package app.wallpaper.coroutine

import app.bridge.navigation.DelegatingNavigator
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as o0Ooo0O

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {

    suspend operator fun invoke() {
        val isActive = withContext(o0Ooo0O.IO) {
            DelegatingNavigator.isActive()
        }
        if (!isActive) {
            DelegatingNavigator.initialize(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }
}
