/*
 * Wraps Lottie asset loading as a cold RxJava Observable that emits one composition and then
 * completes, or errors. Each subscription creates its own AnimEmitter, which serves as the
 * observer's Disposable and starts the load.
 */
package app.lottie.model

import app.base.BaseComponent
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable

class LottieAnimObservable(val anim: LottieAnim) : Observable<LottieComposition>() {

    /** [compose] under the name the second charging screen calls: binds the load to its owner's lifecycle. */
    fun bindTo(transformer: io.reactivex.rxjava3.core.ObservableTransformer<LottieComposition, LottieComposition>) =
        compose(transformer)

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val emitter = AnimEmitter(observer)
        observer.onSubscribe(emitter)
        // The load starts only after onSubscribe, so the observer already holds the disposable and
        // can cancel before a result arrives.
        emitter.run()
    }

    inner class AnimEmitter(val observer: Observer<in LottieComposition>) :
        MainThreadDisposable(), Runnable {

        val callback: LottieListener<LottieComposition> = object : LottieListener<LottieComposition> {
            override fun onResult(item: LottieComposition?) {
                // A null composition becomes an error rather than an empty completion.
                if (item == null) {
                    // After disposal, results are dropped rather than delivered.
                    if (!isDisposed) {
                        observer.onError(NullPointerException("load null anim"))
                    }
                } else {
                    if (!isDisposed) {
                        observer.onNext(item)
                        observer.onComplete()
                    }
                }
            }
        }

        override fun run() {
            val baseAppComponent = BaseComponent.baseAppComponent
            // Only anim.name is read, as an asset path resolved against the context from
            // BaseComponent.
            LottieCompositionFactory.fromAsset(baseAppComponent.context(), anim.name).addListener(callback)
        }

        /**
         * Nothing is detached here, so the isDisposed checks in the callback are what stop
         * delivery.
         */
        override fun onDispose() {
        }
    }
}
