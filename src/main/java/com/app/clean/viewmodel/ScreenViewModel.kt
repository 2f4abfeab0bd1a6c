/*
 * View model for a screen that holds LiveData fields for the UI to observe and plain fields for
 * values kept between calls. Its nested Factory builds it through ViewModelProvider.
 */
package com.app.clean.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.databinding.BaseViewModel
import app.clean.model.ResultHolder
import app.download.model2.SectionItem

class ScreenViewModel : BaseViewModel() {
    var numberLiveData: MutableLiveData<Int> = MutableLiveData()
    var sectionLiveData: MutableLiveData<SectionItem> = MutableLiveData()
    var resultLiveData: MutableLiveData<ResultHolder> = MutableLiveData()
    var number: Int = 0
    var section: SectionItem? = null
    // The media/document clean page: its kind (2 images, 3 videos, 4 documents), its files and the chosen sort code
    var revision: Int = 0
    var key: SectionItem? = null
    val keyValues: MutableLiveData<SectionItem?> = MutableLiveData()
    val intValues: MutableLiveData<Int> = MutableLiveData()
    val itemValues: MutableLiveData<Int> = MutableLiveData()
    /**
     * This returns key itself, so it is null until key is set and reflects any later reassignment.
     */
    val cachedViews: SectionItem? get() = key

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory ignores modelClass, so it should only be used to request
            // ScreenViewModel. Asking for any other class fails with a ClassCastException where
            // the result is used.
            return ScreenViewModel() as T
        }
    }
}
