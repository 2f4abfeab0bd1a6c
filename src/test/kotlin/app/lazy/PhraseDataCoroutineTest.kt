package app.lazy

import app.base.BaseComponent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PhraseDataCoroutineTest {

    // A quiz round starts by drawing a phrase from PhraseDatabase. The database is built from an asset whose name, like its
    // table SQL, is a hidden string: opening it fails, and the round ends on that error instead of showing a question.
    @Test
    fun aRoundFailsWhenThePhraseDatabaseCannotBeOpened() {
        BaseComponent.init(RuntimeEnvironment.getApplication())

        val error = runCatching { PhraseDataCoroutine(LazyProviders()).load() }.exceptionOrNull()

        assertTrue(error.toString(), error is RuntimeException)
        println("phrase round: " + error)
    }
}
