package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

/** The result observer of a button dialog: the values are the clicked button ([android.content.DialogInterface] constants). */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>(fragment) {

    fun onResult(which: Int) = emit(which)

    /** Hands out a state of the page that is not a button (a negative value). */
    fun updateState(state: Int) = emit(state)
}
