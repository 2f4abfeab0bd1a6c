package app.weather.work

import app.base.core.di.BaseComponent

fun postWeatherUpdate(delay : Long) {
    WorkScheduler.enqueueWeatherUpdate(BaseComponent.baseAppComponent.context,delay)
}
