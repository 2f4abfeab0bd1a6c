package app.charge.screen.fragment

import text.decode.StringDecoder
import O0O00O0.oooo0O0.oooo0O.oOO0o00O
import app.di.providers.AnimResources
import app.launch3.DumEx
import app.popup.dialog.LoadingFragment

/** Replaces the activity content with a new [LoadingFragment], using the replace animations. */
internal class FragmentReplaceRunnable(private val activity: DumEx) : Runnable {
    override fun run() {
        val manager = activity.supportFragmentManager
        oOO0o00O(manager).apply {
            oooo0oo0(
                AnimResources.fragment_replace_in_anim,
                AnimResources.fragment_replace_out_anim,
            )
            val fragment = LoadingFragment()
            oooOoOOO(android.R.id.content, fragment, StringDecoder.decode(byteArrayOf(), 90))
            oOoOoO0o()
        }
    }
}
