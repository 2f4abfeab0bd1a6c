/*
 * Implements the App callbacks by forwarding some of them to a logger and an event tracker. onLoad
 * and logKey each build a name from bytes, log it through a new key-request logger and send a
 * second built name to the EventTracker instance. onParams and onEvent track a built name with
 * params converted by toParamMap. onMessage, onIdle, onClose and onReset have empty bodies.
 */
package app.di.providers

import app.battery.watch.Logs as ResourceKeys
import app.storage5.EventTracker as EventDispatcher
import callbacks.App

class LogTree(
    s: String
) : App {
    override fun onMessage(s: String) {
    }

    override fun onLoad() {
        val logger = ResourceKeys.newFirstKeyRequest()
        // Decodes the names in place
        val bs = byteArrayOf()
        // The loop runs from the top index down, so each byte is combined with the byte below it
        // before that byte changes; index 0 is then XORed with a fixed constant.
        for (i in 14 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 127).toByte()
        logger.log(String(bs))
        val dispatcher = EventDispatcher.instance
        val bs1 = byteArrayOf()
        for (i in 14 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 127).toByte()
        dispatcher.onEvent(String(bs1))
    }

    override fun logKey(s: String) {
        val logger = ResourceKeys.newFirstKeyRequest()
        val bs = byteArrayOf()
        for (i in 15 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 72).toByte()
        logger.log(String(bs))
        val dispatcher = EventDispatcher.instance
        val bs1 = byteArrayOf()
        for (i in 15 downTo 1) {
            bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
        }
        bs1[0] = (bs1[0].toInt() xor 72).toByte()
        dispatcher.onEvent(String(bs1))
    }

    override fun onIdle() {
    }

    /**
     * The two tracking methods differ only in array length and in the constant applied to the
     * first byte.
     */
    override fun onParams(params: Any?) {
        val bs = byteArrayOf()
        for (i in 11 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 125).toByte()
        EventDispatcher.track(String(bs), toParamMap(params))
    }

    override fun onClose() {}
    override fun onEvent(params: Any?) {
        val bs = byteArrayOf()
        for (i in 12 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 45).toByte()
        EventDispatcher.track(String(bs), toParamMap(params))
    }

    override fun onReset() {}
}
