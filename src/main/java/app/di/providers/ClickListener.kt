/*
 * Callback contract for reacting to an action on an AdDetailHost, given a non-null view.
 */
package app.di.providers

import android.view.View

interface ClickListener {
    fun onAction(host: AdDetailHost, view: View)
}
