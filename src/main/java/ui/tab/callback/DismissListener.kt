/*
 * Callback pair told when something is shown and when it is dismissed.
 */
package ui.tab.callback

interface DismissListener {
    fun onShow()
    fun onDismiss()
}
