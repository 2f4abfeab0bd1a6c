package app.content.keys

/** One step of the Wi-Fi connecting dialog: its [type] (1..3), text, [level] (1 waiting, 2 running or failed, 3 done) and bound position. */
class SizedContentKey(
    val type: Int,
    val path: String,
    var level: Int = 1,
    var revision: Int = 0
)
