package app.options

// One answer choice of the phrase quiz: a character, where it is bound and whether it is chosen.
data class ScanOptions(
    var filter: String? = null,
    var limit: Int = 0,
    var recursive: Boolean = false,
) {
    val owner: String? get() = filter
    val position: Int get() = limit
    var selected: Boolean
        get() = recursive
        set(value) {
            recursive = value
        }
}
