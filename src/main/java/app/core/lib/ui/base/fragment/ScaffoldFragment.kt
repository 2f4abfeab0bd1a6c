/*
 * Gives a dialog fragment subclass one hook for its view. onCreateView passes its arguments
 * straight to onCreateContentView, so a subclass that does not override the hook shows no view,
 * because the default returns null.
 */
package app.core.lib.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment whose content view comes from [onCreateContentView].
 */
abstract class ScaffoldFragment : AppCompatDialogFragment() {

    /**
     * Override to build the content view. The inflater, container and saved state arrive exactly
     * as onCreateView received them.
     */
    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateContentView(inflater, container, savedInstanceState)
    }
}
