/*
 * Observer that BaseFragment attaches to its view model's events. It casts each value to
 * LaunchResult and does nothing for IdleState or LaunchCompleted. For a LaunchFailure that carries
 * a message, it logs the message under the fragment's class name and shows it as a Toasty toast
 * built on the application context.
 */
package app.base.fragment

import androidx.lifecycle.Observer
import androidx.core.content.ContextCompat
import app.image.log.Logger
import app.base.BaseComponent as ComponentHolder

class MessageObserver<T>(val fragment: BaseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // This cast throws ClassCastException if a value that is not a LaunchResult reaches the
        // observer.
        when (val result = t as LaunchResult) {
            // these states show nothing
            IdleState -> Unit
            LaunchCompleted -> Unit
            is LaunchFailure -> {
                val message = result.message
                // A failure without a message is dropped without logging or a toast.
                if (message != null) {
                    Logger.getLogger(fragment.javaClass.simpleName).log(message)
                    val application = ComponentHolder.baseAppComponent.application()
                    es.dmoral.toasty.Toasty.custom(
                        application,
                        message,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            application,
                            es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                        ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                        0,
                        true,
                        true
                    ).show()
                }

            }
        }
    }
}
