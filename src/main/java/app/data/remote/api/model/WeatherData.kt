package app.data.remote.api.model

/** One forecast step (an hour or a day): its temperature and wind. */
class DayWeather(val temperature: String? = null, val wind: String? = null)

/** The real-time weather of a city. */
class DialogHelper(val cityName: String = "", val temperature: String? = null, val wind: String? = null)

/** The coming hours' forecast. */
class HourlyWeatherData(val hours: List<DayWeather>? = null)

/** The fifteen days' forecast. */
class FifteenDaysWeatherData(val days: List<DayWeather>? = null)

/** A located city: its name and area code. */
class CityInfo(val name: String = "", val code: String = "")
