package com.weather.app.core.main.model

/** What the share card shows beside the city: the weather line and the date. */
class Anchor(val weather: String = "", val date: String = "")
