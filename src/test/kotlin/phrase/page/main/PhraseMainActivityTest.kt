package phrase.page.main

import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PhraseMainActivityTest {

    // The quiz page opens by its route; it fills itself with the quiz fragment found by a hidden route path (a placeholder),
    // ARouter refuses as no path, so the page stops there (the quiz's questions would come from PhraseDatabase, whose asset
    // name and SQL are hidden too: see PhraseDataCoroutineTest).
    @Test
    fun theRouteOpensTheQuizPageWhichStopsAtItsHiddenContentRoute() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        registerRoutes()
        ARouter.init(app)

        ARouter.getInstance().build("/phrase/main").navigation(app)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PhraseMainActivity::class.java.name, started.component!!.className)
        assertThrows(HandlerException::class.java) {
            Robolectric.buildActivity(PhraseMainActivity::class.java, started).create()
        }
    }
}
