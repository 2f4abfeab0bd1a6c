package app.scenes.ap.setting

import androidx.lifecycle.MutableLiveData

/** A message the hotspot page shows as a toast. */
class ToastMessage : MutableLiveData<String>() {
    fun showMessage(message: String) { value = message }
    fun postMessage(message: String) = postValue(message)
}
