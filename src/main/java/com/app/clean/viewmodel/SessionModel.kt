/*
 * View model that publishes a Sequence through LiveData and keeps a separate Sequence instance in
 * defaultEntry, with a Factory for ViewModelProvider.
 */
package com.app.clean.viewmodel

import text.decode.StringDecoder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseViewModel
import app.clean.model.Sequence

class SessionModel : BaseViewModel() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 22)
        }
    }

    var entries: MutableLiveData<Sequence> = MutableLiveData()
    var defaultEntry: Sequence = Sequence()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory returns a SessionModel whatever modelClass is passed.
            return SessionModel() as T
        }
    }
}
