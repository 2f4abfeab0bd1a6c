package base.feed.ad.notice.online

import java.util.concurrent.ConcurrentHashMap

/** The online notices kept by id until each expires; the online-time work drops the expired ones. */
object AdPresenter {

    class Notice(@JvmField val expiresAt: Long) {
        fun isExpired(time: Long): Boolean = time >= expiresAt
    }

    @JvmField
    val manager: MutableMap<String, Notice> = ConcurrentHashMap()
}
