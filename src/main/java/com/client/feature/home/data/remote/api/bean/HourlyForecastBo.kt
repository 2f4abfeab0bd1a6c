package com.client.feature.home.data.remote.api.bean

/** The forecast of the coming hours. */
class HourlyForecastBo(val hourly: List<HourlyInfoBo>? = null)

/** One hour of the forecast: its temperature. */
class HourlyInfoBo(val temp: String? = null)
