/*
 * A Robolectric test of LandingContentNewsFragment against a news API that is answered in memory.
 * A News360Repository built on that API becomes NewsLoadManager's source. ComponentRegistry and
 * DefaultFragmentRouter are set so the landing page can get the news page from the router. The
 * fragment is added to an activity, and the list is polled until both articles show. The first row
 * is then tapped, and the loading event is checked. The router is cleared in a finally block so
 * its factory does not carry over to other tests.
 */
package app.landing.content

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.ads.ui.click.News360Repository
import app.base.BaseComponent
import app.download.model2.Result2
import app.download.model2.ValueConsumer
import app.fragment.router.ComponentRegistry
import app.fragment.router.DefaultFragmentRouter
import app.model.common.value.EmptyValue
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.client.api.ApiClientFactory
import app.network.config.Notice
import app.news.api.NewsApi
import app.news.manager.NewsLoadManager
import app.news.web.NewsWebActivity
import app.scenes.container.adloading.AdPresenter
import app.scenes.container.adloading.AdViewModelFactory
import app.view.card.SlotConfig
import com.tencent.mmkv.MMKV
import com.vellafen.baselib.view.loading.LoadingDialog
import fragment.provider.TabFragmentFactory
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class LandingContentNewsFragmentTest {
    // The news server's address is hidden: the feed is read over the app's own Retrofit client, answered here.
    private fun api() = ApiClientFactory.createService("http://localhost/", NewsApi::class.java, ValueConsumer { builder ->
        builder.addInterceptor(Interceptor { chain ->
            val json = if (chain.request().url.queryParameter("vgtype") == "getTab")
                """{"code":0,"data":[{"name":"Hot","c":"hot","available":true}]}"""
            else """{"code":0,"data":{"data":[{"title":"First","from":"src","url":"https://example.org/1"},{"title":"Second","from":"src","url":"https://example.org/2"}]}}"""
            // OkHttp needs the request, protocol, code and message set before the builder can
            // build a response.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(json.toResponseBody("application/json".toMediaType())).build()
        })
    })

    // The landing content asks the fragment router for the news page and holds it: its list shows the feed and a tap
    // opens the article. The router learns of the news pages in the splash flow, which stays out, so the test sets it.
    @Test
    fun landingContentHoldsTheNewsListAndATapOpensTheArticle() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        // StatFs queries on the external storage directory answer with 1000 blocks in total and
        // 400 free and available.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ViewModelFactory().create(ScenesPresenter::class.java)
        NewsLoadManager.instance.source = News360Repository(api())
        ComponentRegistry.instance.started = true
        ComponentRegistry.instance.pendingState.value = Result2(0, null, SlotConfig("news", "news"))
        DefaultFragmentRouter.getInstance().value = TabFragmentFactory()
        // The finally block clears the router even when an assertion fails.
        try {
            opensTheNewsAndItsArticle()
        } finally {
            DefaultFragmentRouter.getInstance().value = null
        }
    }

    private fun opensTheNewsAndItsArticle() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The task is set on the activity's AdPresenter before the page is added, so a model
        // scoped to this activity already holds it when the page starts.
        ViewModelProvider(activity, AdViewModelFactory())[AdPresenter::class.java].setCurrentTask(Notice(1, null, emptyList()))
        val page = LandingContentNewsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The feed arrives asynchronously, so the loop idles the main looper up to 100 times with
        // 50 ms pauses and stops once at least two items show.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            // Before the list exists, find returns null and the count counts as 0.
            if ((find(page.requireView(), RecyclerView::class.java)?.adapter?.itemCount ?: 0) >= 2) break
            Thread.sleep(50)
        }

        val list = find(page.requireView(), RecyclerView::class.java)!!
        assertTrue(list.adapter!!.itemCount >= 2)
        // The list is laid out so that its first row exists for the tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The tap must start NewsWebActivity, which the shadow application records.
        assertEquals(NewsWebActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The view model's loading event shows the page's loading dialog.
        page.mModel.loadingEvent.value = EmptyValue()
        // getLatestDialog returns the dialog created most recently, which must be the page's
        // LoadingDialog and must be showing.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LoadingDialog && dialog.isShowing)
    }

    /**
     * A depth-first search that checks the view itself first and returns the first match of the
     * type, or null when no view matches.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
