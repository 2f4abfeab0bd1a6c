package com.weather.app.core.main.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ui.data.Resource

/** The weather page's share state: loading while an image is made, success when the share page is up. */
class ShareViewModel : ViewModel() {
    val shareState = MutableLiveData<Resource<String>>()
}
