package app.options

// The quiz progress shown on the page: today's chances and the question number.
data class ProviderSnapshot(val owner: TimedCounter, val stamp: ProgressStamp) {
    val requestParams: ProgressStamp get() = stamp
}

data class ProgressStamp(var number: Int = 1, var minor: Int = 0, var timestamp: Int = 0, var page: Int = 0)
