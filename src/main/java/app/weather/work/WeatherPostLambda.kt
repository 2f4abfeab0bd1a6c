/*
 * Enqueues a weather update through WorkScheduler with the app context; delay is in seconds.
 */
package app.weather.work

import app.base.BaseComponent

fun postWeatherUpdate(delay : Long) {
    WorkScheduler.enqueueWeatherUpdate(BaseComponent.baseAppComponent.context,delay)
}
