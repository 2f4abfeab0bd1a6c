/*
 * Creates a fresh ItemSummaryViewModel for a ViewModelProvider and throws IllegalArgumentException
 * for any other class.
 */
package app.report.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import text.decode.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also passes for supertypes of ItemSummaryViewModel, such as ViewModel itself.
        if (modelClass.isAssignableFrom(ItemSummaryViewModel::class.java)) {
            return ItemSummaryViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 75))
    }
}
