/*
 * Checks that the reporter from ObjectProvider.Holder.INSTANCE, used as a Contracts.ViewContract,
 * turns an EMPTY news state into ERROR on showError. It also checks that showError leaves SUCCESS
 * untouched. The state is process-wide, so the test sets it before each call.
 */
package app.di.providers

import android.app.Application
import app.popup.dialog.NewsStateHolder
import com.tz.gg.zz.lock.empty.NewsState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsStateReporterTest {
    @Test
    fun failedLoadIsOfferedToTheNewsStateOnlyWhileItIsUnsetOrEmpty() {
        NewsStateHolder.newsState.value = NewsState.EMPTY
        val reporter = ObjectProvider.Holder.INSTANCE.get() as Contracts.ViewContract
        reporter.showError()
        assertEquals(NewsState.ERROR, NewsStateHolder.newsState.value)

        NewsStateHolder.newsState.value = NewsState.SUCCESS
        reporter.showError()
        assertEquals(NewsState.SUCCESS, NewsStateHolder.newsState.value)
    }
}
