package app.popup.dialog

import com.tz.gg.zz.lock.empty.NewsState
import support.observable.ObservableValue

object NewsStateHolder {

    var newsState = ObservableValue<NewsState>()

    // Only an unset or empty state gets replaced.
    fun offerState(state: NewsState) {
        if (newsState.value == null || newsState.value == NewsState.EMPTY) {
            newsState.value = state
        }
    }

}
