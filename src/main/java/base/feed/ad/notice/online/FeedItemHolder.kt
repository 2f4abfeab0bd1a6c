package base.feed.ad.notice.online

/** The clock the online notices are timed by: the wall clock, in milliseconds. */
object FeedItemHolder {

    fun interface Clock {
        fun now(): Long
    }

    @JvmField
    var clock: Clock = Clock { System.currentTimeMillis() }
}
