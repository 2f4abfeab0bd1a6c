package app.lottie.model

import app.base.BaseComponent
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import o0Oo0O00.oOO0o00O.oOO0o00O.oOO0o00O.oOoOOooo
import o0Oo0O00.oOO0o00O.oOO0o00O.oOoOOooo.o0O0o0OO_2
import o0Oo0O00.oOO0o00O.oOO0o00O.oOoOOooo.oooo0O0_2

class LottieAnimObservable(val anim: LottieAnim) : oooo0O0_2<LottieComposition>() {

    override fun oooOOoOo(observer: o0O0o0OO_2<in LottieComposition>) {
        val emitter = AnimEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class AnimEmitter(val observer: o0O0o0OO_2<in LottieComposition>) :
        oOoOOooo(), Runnable {

        val callback: LottieListener<LottieComposition> = object : LottieListener<LottieComposition> {
            override fun onResult(item: LottieComposition?) {
                if (item == null) {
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
            LottieCompositionFactory.oOoOOooo(baseAppComponent.context(), anim.name).oo0oo0oO(callback)
        }

        override fun oOO0o00O() {
        }
    }
}
