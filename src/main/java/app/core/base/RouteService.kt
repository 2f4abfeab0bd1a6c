package app.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import kotlinx.coroutines.CoroutineScope

/**
 * Root of the app's Fragments: the root view, then initLayout, then onFirstVisible once a view is shown.
 * Order: onFirstCreated (onCreate without saved state) -> onCreateRootView -> initLayout -> onActivityCreated -> onFirstVisible.
 */
abstract class RouteService : Fragment() {

    /** Layout that [onCreateRootView] inflates; 0 when a subclass builds its own view. */
    open val layoutRes: Int = 0

    /** Coroutines bound to the fragment. */
    val scope: CoroutineScope
        get() = lifecycleScope

    /** Coroutines bound to the current view. */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    private var firstVisibleDone = false

    /** Ends a stream when the fragment is destroyed. */
    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(Observable.create<Unit> { emitter ->
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onNext(Unit)
            })
        })
    }

    /** Calls [onFirstVisible] once per view, when it is resumed and not hidden. */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && isResumed && !isHidden && view != null) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onFirstCreated(savedInstanceState)
        }
    }

    /** Called from onCreate when nothing is restored. */
    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return onCreateRootView(inflater, container) ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    /** Sets up the views once they exist. */
    open fun initLayout() {}

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onFirstVisibleRunner.run()
        }
    }

    /** Called once per view, the first time it is visible. */
    open fun onFirstVisible() {}

    override fun onDestroyView() {
        super.onDestroyView()
        firstVisibleDone = false
    }
}
