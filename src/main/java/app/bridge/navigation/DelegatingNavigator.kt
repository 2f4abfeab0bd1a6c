/*
 * Forwards each ReceiverController call to an implementation looked up from ServiceRouter. Because
 * delegate is a getter, the lookup runs on every access, so handleIntent and dispatch copy it into
 * a local once. Without a delegate, the listener and lifecycle calls do nothing. Queries then
 * return an empty string, false or FallbackHandler.EMPTY, and intents are started directly.
 */
package app.bridge.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import text.decode.StringDecoder as ByteStringDecoder
import app.link.router.ServiceRouter

/**
 * Facade that delegates all calls to a [ReceiverController] resolved
 * from [ServiceRouter].
 *
 * All methods guard against a null delegate with safe no-op / default fallbacks.
 */
object DelegatingNavigator : ReceiverController {

    val instance get() = this

    /**
     * The value is resolved again on each read, so it can differ between calls. The nullable cast
     * turns a null router result into null rather than throwing.
     */
    val delegate: ReceiverController?
        get() = ServiceRouter.resolve(
            ByteStringDecoder.decode(byteArrayOf(), 31)
        ) as ReceiverController?

    override fun addListener(listener: KeyedRegistry) {
        delegate?.addListener(listener)
    }

    override fun release() {
        delegate?.release()
    }

    override fun start() {
        delegate?.start()
    }

    override fun getVersion(): String = delegate?.getVersion() ?: ""

    override fun getTag(): String = delegate?.getTag() ?: ""

    override fun handleIntent(context: Context, intent: Intent) {
        val d = delegate
        if (d != null) {
            d.handleIntent(context, intent)
        } else {
            // A non-Activity context has no task to join, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK. This assignment replaces any flags the intent already
            // carried.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun removeListener(listener: KeyedRegistry) {
        delegate?.removeListener(listener)
    }

    override fun initialize(context: Context) {
        delegate?.initialize(context)
    }

    override fun dispatch(context: Context, intent: Intent) {
        val d = delegate
        if (d != null) {
            d.dispatch(context, intent)
        } else {
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun isActive(): Boolean = delegate?.isActive() ?: false

    override val config: FallbackHandler
        get() = delegate?.config ?: FallbackHandler.EMPTY
}
