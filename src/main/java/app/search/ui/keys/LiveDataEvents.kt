package app.search.ui.keys

import androidx.lifecycle.MutableLiveData

/** Takes the pending value once: returns it and clears it. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableLiveData<T>.consume(): T? = value?.also { (this as MutableLiveData<T?>).value = null }
