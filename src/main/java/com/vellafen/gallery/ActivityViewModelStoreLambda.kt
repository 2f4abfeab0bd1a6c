/*
 * Each call looks the store up again, so it must run only while the fragment is attached;
 * otherwise requireActivity throws IllegalStateException.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.internal.Lambda

/** Supplies the ViewModelStore of the activity hosting [fragment]. */
class ActivityViewModelStoreLambda(@JvmField val fragment: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
