package coroutines.dispatch

import kotlinx.coroutines.Dispatchers

// The dispatcher for the app's disk and database work.
object AppDispatchers {
    val background = Dispatchers.IO
}
