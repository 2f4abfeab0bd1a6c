package app.feature.tools.cleanup.appmanager.size

import android.text.Editable
import android.text.TextWatcher
import cleanup.appmanager.AppManagerActivity

// Hands the search text to the pages through the view model's title.
class SearchTextWatcher(private val activity: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.viewModel.title.value = s?.toString() ?: ""
    }
}
