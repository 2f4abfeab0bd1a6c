package com.client.core.base.model.weather

/** One weather answer: its status code and its data, a JSON text read by the cards that show it. */
class WeatherModel(val code: String, val data: String?)
