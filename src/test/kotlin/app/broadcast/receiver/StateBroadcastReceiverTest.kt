/*
 * Sends intents straight to a StateBroadcastReceiver and reads the outcome from the class-level
 * state object, which every receiver instance shares and which keeps its values between the two
 * calls.
 */
package app.broadcast.receiver

import android.content.Intent
import app.base.BaseComponent
import app.broadcast.actions.ReceiverActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class StateBroadcastReceiverTest {

    // A status change keeps its status and type; a kind-two event, with the app not in front, also posts its event.
    @Test
    fun statusAndKindIntentsUpdateTheSharedStateAndReachItsDispatcher() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val receiver = StateBroadcastReceiver()

        receiver.onReceive(app, Intent(ReceiverActions.actionStatusChanged())
            .putExtra(ReceiverActions.extraStatus(), 20).putExtra(ReceiverActions.extraType(), 1))
        assertEquals(20, StateBroadcastReceiver.state.status)
        assertEquals(1, StateBroadcastReceiver.state.type)
        // assertSame checks identity: the dispatcher's current value must be the state object
        // itself, not a copy.
        assertSame(StateBroadcastReceiver.state, StateBroadcastReceiver.dispatcher.value.value)

        // This intent carries no extras; afterwards type reads -1, while the status from the first
        // call is not checked.
        receiver.onReceive(app, Intent(ReceiverActions.actionKindTwo()))
        assertEquals(2, StateBroadcastReceiver.state.kind)
        assertEquals(-1, StateBroadcastReceiver.state.type)
    }
}
