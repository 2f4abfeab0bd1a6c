package app.data.model.impl

import app.network.config.StringPair
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NetworkCheckImplTest {

    // The LAN scan first checks the address against a hidden pattern; with its placeholder no address matches, so the
    // scan stops before probing any host, lists no device and reports failure (the page then ends on its error path).
    @Test
    fun theLanScanStopsBeforeScanningWhenTheAddressDoesNotMatch() {
        val found = ArrayList<StringPair>()
        val result = runBlocking { NetworkCheckImpl().requestConnection("192.168.1.20") { found.add(it) } }
        assertFalse(result)
        assertTrue(found.isEmpty())
    }
}
