/*
 * Reacts to a loaded Lottie composition by wiping Lottie's in-memory and on-disk network caches.
 * It then picks one of several image asset folders at random for the scratch page's animation
 * view, sets the composition and starts playback. The extension properties at the end let handlers
 * reach the page, its fragment and its view model through one MirorioFragment reference.
 */
package app.mirorio.ui

import android.content.Context

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

import java.io.File
import java.util.Objects

import kotlin.random.Random

import app.image.log.Logger as AppLog
import text.decode.StringDecoder
import app.mirorio.module.ui.databinding.FragmentMirorioBinding
import text.decode.StringDecoder as TextCipher
import com.app.game.scratch.viewmodel.ScratchersViewModel
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Function object handed the composition once loading finishes; owner is the page whose binding
 * holds the animation view.
 */
class LoadScratcherAnimationAction(val owner: MirorioAnimationLoader) : (LottieComposition) -> Unit {
    override fun invoke(composition: LottieComposition) {
        AppLog.log(StringDecoder.decode(byteArrayOf(), 12))
        val context: Context = owner.fragment.requireContext()
        // Clear the cached compositions and delete the cached files
        com.airbnb.lottie.LottieCompositionFactory.clearCache(context)
        com.airbnb.lottie.model.LottieCompositionCache.getInstance().clear()
        // Files in this subfolder of the app cache are removed one by one before the folder
        // itself, because a directory must be empty to be deleted.
        val cacheDir: File = File(context.cacheDir, "lottie_network_cache")
        if (cacheDir.exists()) {
            val listFiles: Array<File>? = cacheDir.listFiles()
            if (listFiles != null && listFiles.size > 0) {
                for (child in cacheDir.listFiles()) {
                    child.delete()
                }
            }
            cacheDir.delete()
        }
        // Fails fast with NullPointerException when the page's view model is null, before any view
        // is touched.
        Objects.requireNonNull(owner.fragment.viewModel)
        // Pick a random image folder for the animation; 5 leaves the folder unchanged
        val ordinal: Int = (0..5).random(Random)
        if (ordinal == 0) {
            (owner.fragment.binding as FragmentMirorioBinding).content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 17))
        } else if (ordinal == 1) {
            (owner.fragment.binding as FragmentMirorioBinding).content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 221))
        } else if (ordinal == 2) {
            (owner.fragment.binding as FragmentMirorioBinding).content.lottieView.setImageAssetsFolder(TextCipher.decode(byteArrayOf(), 174))
        } else if (ordinal == 3) {
            (owner.fragment.binding as FragmentMirorioBinding).content.lottieView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 222))
        } else if (ordinal == 4) {
            (owner.fragment.binding as FragmentMirorioBinding).content.lottieView.setImageAssetsFolder(TextCipher.decode(byteArrayOf(), 19))
        }
        val lottieAnimationView: LottieAnimationView = (owner.fragment.binding as FragmentMirorioBinding).content.lottieView
        // The folder is set before the composition and playback starts only after both, so the
        // animation's images load from the chosen folder.
        lottieAnimationView.setComposition(composition)
        lottieAnimationView.playAnimation()
    }
}

// The scratch page under the names its handlers use for it
typealias MirorioAnimationLoader = MirorioFragment

/**
 * Each of these properties returns the receiver itself, so owner.fragment and
 * owner.mirorioFragment are the same object.
 */
val MirorioFragment.fragment: MirorioFragment get() = this
val MirorioFragment.mirorioFragment: MirorioFragment get() = this
/**
 * Reads mirorioViewModel again on every access.
 */
val MirorioFragment.viewModel: ScratchersViewModel get() = mirorioViewModel
