/*
 * Holds one shortcut entry's texts, rank, optional icon, last-use time and owning package.
 */
package app.chat.store

import android.graphics.drawable.Drawable

data class ShortcutItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val rank: Long,
    val icon: Drawable?,
    val lastUsed: Long,
    val packageName: String
)
