/*
 * Contract for one tab layout entry: span, top margin, type and layout, plus inflating its view.
 */
package ui.tab.layout

import android.view.LayoutInflater
import android.view.View

interface TabLayoutItem {
    fun getSpanSize(): Int
    fun getMarginTop(): Int
    fun getItemType(): Int
    fun getLayoutRes(): Int
    fun inflateItem(inflater: LayoutInflater): View
}
