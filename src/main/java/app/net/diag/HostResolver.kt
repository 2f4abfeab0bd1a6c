package app.net.diag

import app.network.config.CursorPosition

object HostResolver {

    private val pingTime = Regex("""time[=<]\s*([0-9]+(?:\.[0-9]+)?)\s*ms""")

    /**
     * Reads a ping's output for [host]: sourceIndex is where the first reply time stands in [output] (-1: no reply),
     * targetIndex the reply time in whole milliseconds (-1: no reply).
     */
    fun parseTagged(host: String, output: String): CursorPosition {
        val position = CursorPosition(host, output)
        val match = pingTime.find(output) ?: return position
        position.sourceIndex = match.range.first
        position.targetIndex = match.groupValues[1].toDouble().toInt()
        return position
    }
}
