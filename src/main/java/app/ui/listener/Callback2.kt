/*
 * Callback with one method that takes no arguments and returns nothing, used to signal that
 * something has happened.
 */
package app.ui.listener

interface Callback2 {
    fun onCallback()

}
