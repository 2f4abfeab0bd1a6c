/*
 * Shows the view model's search query in the uninstall-size text when it is non-empty and starts
 * with neither of two decoded prefixes, and hides the text otherwise.
 */
package app.cleanup.appmanager.size

import android.view.View
import cleanup.appmanager.AppManagerActivity
import androidx.lifecycle.Observer
import text.decode.StringDecoder

class ErrorTextUpdater<T>(private val view: AppManagerActivity) : Observer<T> {

    override fun onChanged(query: T) {
        // The argument is only cast, and the check below reads the view model's current query
        // instead.
        query as String?
        val result = (!view.viewModel.searchQuery.value.equals("", false)
                && !view.viewModel.searchQuery.value
                ?.startsWith(StringDecoder.decode(byteArrayOf(), 218))!!
                && !view.viewModel.searchQuery.value
                ?.startsWith(StringDecoder.decode(byteArrayOf(), 146))!!)

        if (result) {
            view.uninstallSizeText.visibility = View.VISIBLE
            view.uninstallSizeText.text = view.viewModel.searchQuery.value
        } else view.uninstallSizeText.visibility = View.GONE
    }
}
