/*
 * Checks that a value put through one SharedPrefsStore is read back by a new instance, so
 * instances share storage. Reading an absent key throws NoSuchElementException rather than
 * returning null.
 */
package app.di.providers

import android.app.Application
import app.base.BaseComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsStoreTest {
    @Test
    fun keepsValuesAcrossStoresAndRefusesAMissingKey() {
        // Runs first so the store can reach the application.
        BaseComponent.init(RuntimeEnvironment.getApplication())
        SharedPrefsStore().put("tabs", "[1,2]")
        assertEquals("[1,2]", SharedPrefsStore()["tabs"])
        val error = runCatching { SharedPrefsStore()["none"] }.exceptionOrNull()
        assertTrue(error is NoSuchElementException)
    }
}
