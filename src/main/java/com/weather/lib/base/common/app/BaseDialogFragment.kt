/*
 * A dialog fragment base that hands onCreateView over to the subclass.
 */
package com.weather.lib.base.common.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** A dialog fragment whose content view comes from [createView]. */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Gets the same arguments as onCreateView; container may be null, and a non-null view must be
     * returned.
     */
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container, savedInstanceState)
}
