/*
 * Turns three broadcast actions into updates of one shared ReceiverState and passes that state to
 * a lazily built JsonResponseConsumer. A status broadcast copies the status and type extras. The
 * two kind broadcasts set kind to 2 or 4 and copy type. They then run handleAction, which may post
 * an EventBroadcaster event, before dispatching. Fields an action does not set keep their earlier
 * values.
 */
package app.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.broadcast.actions.ReceiverActions
import app.cache.support.EventBroadcaster
import app.core.state.AppHolder
import app.event.relay.JsonResponseConsumer
import text.decode.StringDecoder

class StateBroadcastReceiver : BroadcastReceiver() {

    /**
     * Holds mutable fields. type starts at -1, the same fallback used when a broadcast has no type
     * extra.
     */
    class ReceiverState(var kind: Int = 0, var status: Int = 0) {
        var type = -1
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Broadcasts with no context, intent or action are ignored, and unknown actions match no
        // branch.
        if (context != null
            && intent != null && intent.action != null
        ) {
            when (intent.action) {
                ReceiverActions.actionStatusChanged() -> {
                    state.run {
                        // A missing status extra reads as 0 and a missing type as -1. kind keeps
                        // whatever the last kind broadcast set.
                        status = intent.getIntExtra(ReceiverActions.extraStatus(), 0)
                        type = intent.getIntExtra(ReceiverActions.extraType(), -1)
                        dispatch(this)
                    }
                }
                ReceiverActions.actionKindTwo() -> {
                    state.run {
                        kind = 2
                        type = intent.getIntExtra(ReceiverActions.extraType(), -1)
                        // handleAction runs before dispatch, so any event it posts goes out before
                        // the consumer sees the new state.
                        handleAction(kind)
                        dispatch(this)
                    }
                }
                ReceiverActions.actionKindFour() -> {
                    state.run {
                        kind = 4
                        type = intent.getIntExtra(ReceiverActions.extraType(), -1)
                        handleAction(kind)
                        dispatch(this)
                    }
                }
            }
        }
    }

    /**
     * Posts an event only when a state check fails. For 2 that is when the app is inactive or
     * disabled, and for 4 when it is inactive or enabled. Any other value does nothing.
     */
    fun handleAction(action: Int) {
        when (action) {
            2 -> if (!AppHolder.AppState.getInstance().isActive.get()
                || !AppHolder.AppState.getInstance().isEnabled.get()
            ) {
                val broadcaster = EventBroadcaster.instance
                val bs = byteArrayOf()
                // Reverses a chained XOR from the last byte down to index 1, then XORs the first
                // byte with the same key that is passed to decode.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 220).toByte()
                broadcaster.post(StringDecoder.decode(bs, 220))
            }
            4 -> if (!AppHolder.AppState.getInstance().isActive.get()
                || AppHolder.AppState.getInstance().isEnabled.get()
            ) {
                val broadcaster = EventBroadcaster.instance
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 237).toByte()
                broadcaster.post(StringDecoder.decode(bs, 237))
            }
        }
    }

    fun dispatch(state: ReceiverState) {
        // The consumer gets the shared companion instance itself, so later broadcasts keep
        // changing the object it was given.
        dispatcher.value.accept(state)
    }

    companion object {
        /**
         * Being a single companion field, this one ReceiverState is mutated by every receiver
         * instance and every broadcast.
         */
        @JvmField
        val state = ReceiverState()

        @JvmField
        val dispatcher = lazy {
            JsonResponseConsumer(ReceiverState(1))
        }
    }
}
