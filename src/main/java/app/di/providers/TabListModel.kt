package app.di.providers

import io.reactivex.rxjava3.core.Observable

/** The news tab page's model. */
interface TabListModel {
    /** Loads the channel tabs. */
    interface Loader {
        fun loadTabs(): Observable<List<ChannelInfo>>
    }
}
