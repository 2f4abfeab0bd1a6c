package app.news.web

import android.content.Intent
import app.base.BaseComponent
import app.module.news.page.databinding.WebBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class NewsWebActivityTest {
    @Test
    fun theArticlePageLoadsItsUrlAndGoesBackInItsHistory() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        // The article's title, url and source type under the keys the page reads (their placeholders here).
        val intent = Intent(app, NewsWebActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 80), "A")
            .putExtra(StringDecoder.decode(byteArrayOf(), 226), "https://example.com/article")
            .putExtra(StringDecoder.decode(byteArrayOf(), 64), 1)
        val page = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()

        val shadow = shadowOf((page.binding as WebBinding).webView)
        assertEquals("https://example.com/article", shadow.lastLoadedUrl)
        // A secure article loads no insecure content, and its scripts read no local files.
        val settings = (page.binding as WebBinding).webView.settings
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, settings.mixedContentMode)
        assertFalse(settings.allowFileAccess)

        // The error page's reload button loads the article again and keeps the page open.
        (page.binding as WebBinding).reloadButton.performClick()
        assertEquals(1, shadow.reloadInvocations)
        assertFalse(page.isFinishing)

        shadow.setCanGoBack(true)
        page.onBackPressed()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(page.isFinishing)
    }
}
