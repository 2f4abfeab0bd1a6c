package com.client.feature.home.data.remote.api.bean

/** The weather now: its icon code. */
class WeatherNowBo(val icon: String? = null)
