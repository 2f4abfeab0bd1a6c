/*
 * Mutable settings for one tab item: type, view or layout, selection, alpha and visibility.
 */
package ui.tab.layout

import android.view.View

class TabItemConfig {
    var itemType: Int = 0
    var view: View? = null
    var layoutRes: Int = 0
    var selected: Boolean = false
    var alpha: Int = 255
    var visible: Boolean = true
}
