/*
 * Immutable value holding a link's type, title, url and tag.
 */
package app.permission.ui.dialog.welcome

data class TextLinkInfo(
    val type: Int,
    val title: String,
    val url: String,
    val tag: String
)
