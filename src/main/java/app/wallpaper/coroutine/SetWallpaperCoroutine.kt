package app.wallpaper.coroutine

import app.bridge.navigation.DelegatingNavigator
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import o0O0o0OO.oOO0o00O.o0Ooo0O

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {

    suspend operator fun invoke() {
        val isActive = withContext(o0Ooo0O.oOO0o00O_4) {
            DelegatingNavigator.isActive()
        }
        if (!isActive) {
            DelegatingNavigator.initialize(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }
}
