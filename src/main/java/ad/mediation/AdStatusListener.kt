package ad.mediation

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import androidx.lifecycle.Observer

open class AdStatusListener : Observer<AdStatus?> {
    override fun onChanged(value: AdStatus?) {
        if (value == null) return

        // Dispatches on the position of the status in its enum.
        when (value.ordinal) {
            3 -> onLoading()
            4 -> onLoaded()
            6 -> onFailed()
            7 -> onClosed()
        }

    }

    // The base handlers are not meant to be reached; subclasses supply them.
    open fun onLoaded() {
        throw NullPointerException()
    }

    open fun onFailed() {
        throw NullPointerException()
    }

    open fun onClosed() {
        throw NullPointerException()
    }

    open fun onLoading() {
        throw NullPointerException()
    }

}
