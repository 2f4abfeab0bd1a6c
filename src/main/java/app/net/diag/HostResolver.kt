package app.net.diag

import android.content.Context
import android.net.ConnectivityManager
import app.context.utils.getApplication
import app.network.config.CursorPosition

/** Reads ping output and checks the addresses of the active network's DNS servers. */
object HostResolver {

    private val timePattern = Regex("time[=<]([0-9.]+)")

    /**
     * The ping [output] for [host]: sourceIndex is the number of replies, targetIndex their mean time in ms;
     * both stay -1 when there is no reply.
     */
    fun parseTagged(host: String, output: String): CursorPosition {
        val position = CursorPosition(host, output)
        val times = timePattern.findAll(output).mapNotNull { it.groupValues[1].toFloatOrNull() }.toList()
        if (times.isNotEmpty()) {
            position.sourceIndex = times.size
            position.targetIndex = times.average().toInt()
        }
        return position
    }

    /** true when every DNS server of the active network is a usable (not wildcard or multicast) address. */
    fun compareHostAddresses(): Boolean {
        val cm = getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val link = try {
            cm.getLinkProperties(cm.activeNetwork)
        } catch (e: SecurityException) {
            null
        } ?: return true
        return link.dnsServers.none { it.isAnyLocalAddress || it.isMulticastAddress }
    }
}
