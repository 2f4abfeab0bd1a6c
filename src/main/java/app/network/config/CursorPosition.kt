/*
 * Pairs a source and target string with two mutable indexes that start at -1 and, being outside
 * the constructor, are left out of equals, hashCode and copy.
 */
package app.network.config

data class CursorPosition(
    val source: String,
    val target: String
) {
    var sourceIndex = -1
    var targetIndex = -1
}
