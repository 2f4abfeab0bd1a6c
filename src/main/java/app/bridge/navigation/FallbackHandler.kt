package app.bridge.navigation

/**
 * Fallback configuration interface.
 *
 * The companion object exposes [EMPTY], a no-op instance used as the
 * default when no delegate supplies a configuration.
 */
interface FallbackHandler {

    companion object {
        /** Non-null default instance. */
        val EMPTY: FallbackHandler = object : FallbackHandler {}
    }
}
