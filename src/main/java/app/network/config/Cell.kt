package app.network.config

/** One line of a check list: its position, column, text and state (3: done) */
data class Cell(
    var row: Int,
    val column: Int = 0,
    val label: String = "",
    val state: Int = 0
)
