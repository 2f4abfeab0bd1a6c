package app.content.keys

/** One row of the Wi-Fi detail list: its title and value; [revision] is the position it was last bound at. */
class ContentKey(
    var revision: Int,
    val type: Int,
    val title: String,
    val content: String,
    val level: Int
)
