/*
 * Checks DelegatingNavigator.isActive on the IO dispatcher, then resumes on the caller's context.
 * If the navigator is inactive it initializes it; otherwise it applies the fragment's wallpaper,
 * never both in one call.
 */
package app.wallpaper.coroutine

import app.bridge.navigation.DelegatingNavigator
import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {

    suspend operator fun invoke() {
        val isActive = withContext(Dispatchers.IO) {
            DelegatingNavigator.isActive()
        }
        if (!isActive) {
            DelegatingNavigator.initialize(fragment.requireContext())
        } else {
            fragment.applyWallpaper()
        }
    }
}
