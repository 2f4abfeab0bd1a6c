package lib.core.util

import java.util.concurrent.atomic.AtomicInteger

object CoroutineUtil {
    /** A counter shared by the ad views made. */
    val counter = AtomicInteger()
}
