package ads.cpu.feed

import android.view.View
import app.feed.cpu.loader.CpuAdLoader
import app.link.storage.SettingsStore
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import text.decode.StringDecoder
import java.lang.reflect.Proxy

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ContentFeedSourceTest {

    private fun content(type: String, title: String, smalls: List<String>, images: List<String>, clicks: MutableList<View>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IBasicCPUData::class.java)) { _, method, args ->
            when (method.name) {
                "getType" -> type
                "getTitle" -> title
                "getAuthor" -> "author"
                "getUpdateTime" -> "today"
                "getContentClickUrl" -> "click:$title"
                "getSmallImageUrls" -> smalls
                "getImageUrls" -> images
                "getThumbUrl" -> "thumb"
                "handleClick" -> clicks.add(args[0] as View).let { null }
                else -> null
            }
        } as IBasicCPUData

    // A page of the content feed: each content item becomes a feed item with three small pictures when it has more than two,
    // else its first image, else its thumb, with its author and time; items of the skipped kind are left out. A tap on an
    // item opens it through the SDK at the text size the user chose (3: the largest).
    @Test
    fun aContentPageMapsItsPicturesAndATapOpensTheItemAtTheChosenTextSize() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        val source = AdPresenter("1022", app, "app")
        val clicks = ArrayList<View>()
        val kind = StringDecoder.decode(byteArrayOf(), 3)
        var page: List<app.di.providers.Feed>? = null
        source.fetchPage(0, 10).subscribe { page = it }

        (source.request.value as CpuAdLoader).adListener.onAdLoaded(mutableListOf(
            content(kind, "three", listOf("s1", "s2", "s3"), listOf("i1"), clicks),
            content(kind, "one", listOf("s1"), listOf("i1", "i2"), clicks),
            content(kind, "none", emptyList(), emptyList(), clicks),
            content(StringDecoder.decode(byteArrayOf(), 169), "skipped", emptyList(), emptyList(), clicks),
        ))

        val items = page!!.map { it as CpuAdItem }
        assertEquals(listOf("three", "one", "none"), items.map { it.title })
        assertEquals(listOf(listOf("s1", "s2", "s3"), listOf("i1"), listOf("thumb")), items.map { it.picture })
        assertEquals("click:one", items[1].label)
        assertEquals("author", items[1].author)
        assertEquals("today", items[1].updateTime)

        SettingsStore.getInstance().saveCount(3)
        val view = View(app)
        ClickHandler(null).onAction(CpuFeedItem("cpu", items[1]), view)
        assertEquals(CpuLpFontSize.XX_LARGE, (source.request.value as CpuAdLoader).fontSize)
        assertEquals(listOf(view), clicks)
    }
}
