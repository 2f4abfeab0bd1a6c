package core.observable

import androidx.lifecycle.MutableLiveData

/** A value the page observes. */
open class LiveValue<T> : MutableLiveData<T>()
