/*
 * Immutable value holding one network status report: the connection state, whether it concerns
 * Wi-Fi, an error code and a message. Equality and hashing both use all four fields, so two
 * reports with the same contents compare equal and hash alike.
 */
package app.network.receiver

import text.decode.StringDecoder
import com.vellafen.sceneslib.manager.network.NetworkState

class NetworkStateInfo(
        @JvmField val state: NetworkState,
        @JvmField val wifi: Boolean,
        @JvmField val errorCode: Int,
        @JvmField val message: String) {

    /**
     * The text is built by appending decoded label fragments between the four fields in
     * declaration order, and the result is whatever StringDecoder.O0OO returns for the filled
     * builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 240)).append(state)
                .append(StringDecoder.decode(byteArrayOf(), 242))
                .append(wifi)
                .append(StringDecoder.decode(byteArrayOf(), 206)).append(errorCode)
                .append(StringDecoder.decode(byteArrayOf(), 75))
                .append(message)
        return StringDecoder.O0OO(byteArrayOf(15), 38, builder)
    }

    /**
     * Identity is checked first as a shortcut, then each field in turn, so the first differing
     * field ends the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkStateInfo) return false

        if (state != other.state) return false
        if (wifi != other.wifi) return false
        if (errorCode != other.errorCode) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 fold over the same fields equals compares, which keeps equal
     * objects at equal hashes; wifi contributes 1 for true and 0 for false.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + (if (wifi) 1 else 0)
        result = 31 * result + errorCode
        result = 31 * result + message.hashCode()
        return result
    }

}
