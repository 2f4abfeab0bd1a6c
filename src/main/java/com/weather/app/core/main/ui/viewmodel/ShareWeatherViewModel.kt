package com.weather.app.core.main.ui.viewmodel

import androidx.lifecycle.ViewModel

/** The share page's own model. */
class ShareWeatherViewModel : ViewModel()
