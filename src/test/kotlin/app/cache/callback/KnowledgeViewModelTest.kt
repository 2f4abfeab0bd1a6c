/*
 * Checks how KnowledgeViewModel picks its cache config. A fresh model is built for each case, and
 * the test waits until its switcher LiveData holds a value. The first model runs against empty
 * preferences; then a JSON config is written to the page_storage preferences and a second model is
 * built to read it.
 */
package app.cache.callback

import android.app.Application
import android.content.Context
import android.os.Looper
import app.base.BaseComponent
import app.cache.state.CacheConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class KnowledgeViewModelTest {

    private fun loaded(): KnowledgeViewModel {
        val model = KnowledgeViewModel()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper on each pass so posted results can
        // land. If the deadline passes, the model is returned anyway and the `!!` on
        // switcher.value in the test throws.
        while (model.switcher.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return model
    }

    // The model reads its cache config from the page store: a stored one is taken as it is; with none stored the
    // failure path puts the default config in place.
    @Test
    fun theStoredCacheConfigIsTakenElseTheDefault() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)

        val fallback = loaded()
        assertEquals(CacheConfig(), fallback.config)
        assertTrue(fallback.switcher.value!!)

        // commit() writes synchronously, so the model built on the next line already sees the
        // entry; the millis field carries the current time.
        app.getSharedPreferences("page_storage", Context.MODE_PRIVATE).edit()
            .putString(StringDecoder.decode(byteArrayOf(), 13), """{"pageSize":20,"enabled":false,"millis":${System.currentTimeMillis()}}""").commit()
        val stored = loaded()
        // pageSize 20 and enabled false from the JSON show up as the model's pageSize and as a
        // false switcher.
        assertEquals(20, stored.pageSize)
        assertFalse(stored.switcher.value!!)
    }
}
