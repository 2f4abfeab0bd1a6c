/*
 * Makes a new ShareWeatherViewModel on every create call, whatever class is asked for.
 */
package com.weather.app.core.main.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the share page's model. */
class AdPresenter : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ShareWeatherViewModel() as T
}
