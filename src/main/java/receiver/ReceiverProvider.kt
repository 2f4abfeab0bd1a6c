/*
 * Exposes a ReceiverHandler through a single getter.
 */
package receiver

interface ReceiverProvider {
    fun getHandler(): ReceiverHandler
}
