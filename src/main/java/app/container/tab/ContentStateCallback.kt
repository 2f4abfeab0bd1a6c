/*
 * Shows a Result2's Fragment in the host's fragment layout, hiding the content view; with none, it
 * shows the content view, hides the empty view and sets the message, or blank, as title.
 */
package app.container.tab

import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.ScenesState
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.util2.FragmentShower

class ContentStateCallback<T>(val host: TabContainerFragment) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        // Any value that is not a Result2 throws ClassCastException here.
        val wrapped = value as Result2<*>
        val frag = wrapped.value as Fragment?
        if (frag != null) {
            (host.viewCache as ScenesState).contentView.visibility = View.GONE
            FragmentShower.showFragment(host.childFragmentManager, frag, (host.viewCache as ScenesState).fragmentLayout.id, "")
        } else {
            host.showContentView()
            (host.viewCache as ScenesState).emptyView.visibility = View.GONE
            (host.viewCache as ScenesState).titleView.text = wrapped.message ?: ""
        }
    }
}
