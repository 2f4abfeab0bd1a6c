/*
 * Observable that resolves an ARouter path to a Fragment synchronously during subscribe: the
 * subscriber receives the disposable first, then either one fragment followed by completion, or a
 * NullPointerException whose message carries the path. Nothing is emitted once the subscriber has
 * disposed.
 */
package app.router.fragment

import text.decode.StringDecoder
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.MainThreadDisposable

class FragmentRouteSource(private val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val emitter = RouteEmitter(observer)
        observer.onSubscribe(emitter)
        // Runs on the subscribing thread; nothing here switches threads.
        emitter.run()
    }

    private inner class RouteEmitter(private val observer: Observer<in Fragment>) :
        MainThreadDisposable(), Runnable {
        override fun run() {
            // A path ARouter can't parse is a missing page too (the error goes to the observer, not the thread)
            val fragment = runCatching { com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(path).navigation() as? Fragment }.getOrNull()
            if (fragment == null) {
                if (!isDisposed) {
                    observer.onError(
                        NullPointerException(
                            StringDecoder.decode(byteArrayOf(), 232) + path + ')'
                        )
                    )
                }
            } else {
                if (!isDisposed) {
                    observer.onNext(fragment)
                    observer.onComplete()
                }
            }
        }

        /**
         * Nothing to release, since all work finishes inside subscribeActual.
         */
        override fun onDispose() {
        }
    }
}
