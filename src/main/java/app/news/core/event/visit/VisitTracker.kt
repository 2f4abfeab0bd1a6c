package app.news.core.event.visit

/** Tells whether the news page is visited for the first time in this run: only the first ask answers yes. */
object VisitTracker {
    private var visited = false

    @Synchronized
    fun isFirstVisit(): Boolean {
        val first = !visited
        visited = true
        return first
    }
}
