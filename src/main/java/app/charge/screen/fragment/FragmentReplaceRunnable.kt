/*
 * Adds a LoadingFragment over the activity's root content view in one fragment transaction, with
 * custom enter and exit animations and a decoded tag.
 */
package app.charge.screen.fragment

import text.decode.StringDecoder
import app.di.providers.AnimResources
import app.launch3.DumEx
import app.popup.dialog.LoadingFragment

/** Replaces the activity content with a new [LoadingFragment], using the replace animations. */
internal class FragmentReplaceRunnable(private val activity: DumEx) : Runnable {
    override fun run() {
        val manager = activity.supportFragmentManager
        manager.beginTransaction().apply {
            // These animations must be set before add, because they apply only to operations added
            // after this call.
            setCustomAnimations(
                AnimResources.fragment_replace_in_anim,
                AnimResources.fragment_replace_out_anim,
            )
            val fragment = LoadingFragment()
            add(android.R.id.content, fragment, StringDecoder.decode(byteArrayOf(), 90))
            commit()
        }
    }
}
