/*
 * Throttles clicks on a view: each helper subscribes to RxBinding click events and passes on only
 * the first click in each 500 ms window, calling the listener or lambda with that view.
 */
package app.net.sync

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.throttleClick(listener: View.OnClickListener) {
    clicks().throttleFirst(0x1f4, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

/**
 * JvmName keeps this function apart on the JVM from the extension below, since both would compile
 * to the same static signature.
 */
@JvmName("throttleClickOn")
fun throttleClickWith(view: View, onClick: (View) -> Unit) = view.throttleClickWith(onClick)

fun View.throttleClickWith(onClick: (View) -> Unit) {
    clicks().throttleFirst(0x1f4, TimeUnit.MILLISECONDS)
        .subscribe { onClick(this) }
}

fun throttleClick(view: View, onClick: (View) -> Unit) = view.throttleClickWith(onClick)
