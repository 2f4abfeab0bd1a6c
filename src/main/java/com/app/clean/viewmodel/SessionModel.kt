package com.app.clean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseViewModel
import app.clean.model.Sequence

class SessionModel : BaseViewModel() {
    companion object {
        init {
            O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 22)
        }
    }

    var sequenceLiveData: MutableLiveData<Sequence> = MutableLiveData()
    var sequence: Sequence = Sequence()

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SessionModel() as T
        }
    }
}
