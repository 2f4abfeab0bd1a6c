/*
 * Shows a fragment or dialog and returns a PublishSubject as the result stream. Values reach only
 * subscribers already listening when emit is called, because the subject replays nothing.
 */
package com.dn.vi.app.scaffold

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Shows a fragment and hands out the values it [emit]s as an [Observable]; the stream completes when the fragment is destroyed.
 */
open class ReactiveFragmentResultObserver<T : Any>(val fragment: Fragment) {

    private val subject = PublishSubject.create<T>()

    /**
     * The lifecycle watched is the owning fragment's, not that of the fragment being shown.
     */
    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                subject.onComplete()
            }
        })
    }

    fun observer(fragmentManager: FragmentManager, tag: String?, target: Fragment): Observable<T> =
        showForResult(fragmentManager, tag, target)

    /**
     * Every call returns the same subject, so subscribers from earlier calls also see later
     * values.
     */
    fun showForResult(fragmentManager: FragmentManager, tag: String?, target: Fragment): Observable<T> {
        if (target is DialogFragment) {
            target.show(fragmentManager, tag)
        } else {
            // A plain fragment is added over the activity's content view. commitAllowingStateLoss
            // does not throw after state is saved.
            fragmentManager.beginTransaction().add(android.R.id.content, target, tag).commitAllowingStateLoss()
        }
        return subject
    }

    fun emit(value: T) {
        subject.onNext(value)
    }
}
