package app.ui.loading

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ContentLoadingFragmentTest {

    // The landing page's placeholder holds its content child while the page is recreated (a rotation): the old child is
    // removed as the view goes, after the state is saved, without the commit throwing, and the placeholder comes back.
    @Test
    fun thePlaceholderWithItsContentSurvivesARecreation() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val placeholder = LoadingFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, placeholder, "loading").commitNow()
        placeholder.childFragmentManager.beginTransaction().add(Fragment(), "kuaishou-content").commitNow()

        controller.recreate()
        val restored = controller.get().supportFragmentManager.findFragmentByTag("loading")
        assertEquals(LoadingFragment::class.java, restored!!.javaClass)
    }
}
