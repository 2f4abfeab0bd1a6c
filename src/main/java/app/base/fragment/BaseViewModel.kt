/*
 * Base view model that collects Rx subscriptions in one CompositeDisposable and exposes a LiveData
 * stream of LaunchResult events that BaseFragment observes. It also starts coroutines in
 * viewModelScope wrapped in LaunchTask. Subscriptions added through observe or addDisposable are
 * all disposed together in onCleared.
 */
package app.base.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import android.util.Log
import text.decode.StringDecoder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

open class BaseViewModel : ViewModel() {
    val repository: CompositeDisposable = CompositeDisposable()

    val events: MutableLiveData<LaunchResult> = MutableLiveData()

    public override fun onCleared() {
        Log.i(
            javaClass.simpleName,
            StringDecoder.decode(byteArrayOf(), 158)
        )

        // Once a CompositeDisposable is disposed, anything added to it later is disposed at once,
        // so no new subscription survives after clearing.
        repository.dispose()
    }


    fun observe(observer: Disposable) {
        repository.add(observer)
    }

    fun addDisposable(disposable: Disposable) = observe(disposable)

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: Function1<*, *>? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(
            context,
            block = LaunchTask(this, block, null, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
