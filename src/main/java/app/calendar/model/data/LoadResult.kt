package app.calendar.model.data

/** The answer of a calendar load: its data, or the error that stopped it. */
sealed class LoadResult {
    class Success(val data: Any?) : LoadResult()

    class Failure(val error: Throwable) : LoadResult()
}
