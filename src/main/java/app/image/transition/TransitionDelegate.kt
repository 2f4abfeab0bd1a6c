/*
 * Passes ImageView success and failure callbacks on to the TransitionListener the holder currently
 * holds. When none is held, it logs a notice through TransitionLogger and returns false. Callers
 * reach the single instance through getInstance or its aliases bitmap and instance.
 * onFailureCompat and load accept shorter argument lists and route them to onFailure.
 */
package app.image.transition

import android.widget.ImageView
import app.network.api.ValueHolder
import app.image.core.presenter.AdPresenter
import app.progress.scope.ScopeUtil as LazyFactory
import text.decode.StringDecoder

/**
 * The constructor is private, so instances come only from instanceLazy.
 */
class TransitionDelegate private constructor() :
    ValueHolder<TransitionListener>(), TransitionListener {

    companion object {

        private val instanceLazy = LazyFactory.create {
            TransitionDelegate()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 204)
        }

        /**
         * Both aliases return the same object as getInstance.
         */
        fun bitmap(): TransitionDelegate = getInstance()

        fun instance(): TransitionDelegate = getInstance()

        fun getInstance(): TransitionDelegate {
            return instanceLazy.value
        }
    }

    private fun resolveDelegate(demotion: AdPresenter? = null): TransitionListener? {
        // A null value means no listener is set, so a notice is logged each time a callback
        // arrives.
        return this.value ?: run {
            TransitionLogger.info(
                StringDecoder.decode(byteArrayOf(), 105),
                StringDecoder.decode(byteArrayOf(), 41)
            )
            null
        }
    }

    override fun onSuccess(
        view: ImageView, model: Any, option1: Int, option2: Int, option3: Int, option4: Int
    ): Boolean {
        // The false fallback applies only when no listener is held, because the listener's own
        // result is returned unchanged.
        return resolveDelegate()?.onSuccess(view, model, option1, option2, option3, option4)
            ?: false
    }

    fun onFailureCompat(
        view: ImageView, model: Any, option1: Int = 0, option2: Int = 0, option3: Int = 0
    ): Boolean {
        return this.onFailure(view, model, option1, option1, option2, option3)
    }

    // Loads the model into the view at the given size, as the ad image view calls it (onFailureCompat's form)
    fun load(view: ImageView, model: Any, placeholder: Int, width: Int, height: Int): Boolean =
        onFailureCompat(view, model, placeholder, width, height)

    override fun onFailure(
        view: ImageView, model: Any, option1: Int, option2: Int, option3: Int, option4: Int
    ): Boolean {
        return resolveDelegate()?.onFailure(view, model, option1, option2, option3, option4)
            ?: false
    }
}
