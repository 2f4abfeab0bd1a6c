/*
 * Boots Robolectric with an empty BaseApplication subclass and checks that BaseComponent's app
 * component, appContext and resources all refer to that same started instance.
 */
package app.lifecycle3

import app.base.BaseComponent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

class StartedApplication : BaseApplication()

@Config(application = StartedApplication::class)
@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {
    @Test
    fun theHolderHandsTheApplicationThatStarted() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseComponent.baseAppComponent.application())
        assertSame(app, BaseComponent.appContext)
        assertSame(app.resources, BaseComponent.getAppResources())
    }
}
