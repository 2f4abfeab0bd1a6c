package app.options

// One cell of the phrase quiz grid: its character, whether it is the blank to fill, the answer put in it and its position.
data class SearchOptions(
    var name: String? = null,
    var enabled: Boolean = false,
    var footer: String? = null,
    var count: Int? = null,
) {
    val note: String? get() = footer
}
