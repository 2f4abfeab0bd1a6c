/*
 * Holds a channel's state across fragment views: the type, the channel name, the presenter and the
 * live tab list. When the model is cleared with type 0, it empties the shared news cache list.
 */
package app.prirotor.listeners.tabs

import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder as oOO0o00O
import app.ui.base3.ApiViewModel
import app.download.model2.Result2
import app.view.card.NamePair
import app.view.card.PanelController
import app.fragment.router.ComponentRegistry
import app.news.manager.NewsCacheManager as NewsStrapApi
import app.news.config.NewsConfigInit
import java.util.Objects

class NewsMultiViewModel(val source : NewsConfigInit) : ApiViewModel() {

    /**
     * Stays -1 until the fragment's initData sets it.
     */
    var type = -1
    var channelName = ""

    var presenter : PanelController? = null

    /**
     * Carries the tab entries for the pager, wrapped in Result2.
     */
    val tabList = MutableLiveData<Result2<List<NamePair>>>()

    public override fun onCleared() {
        Objects.requireNonNull(ComponentRegistry.getInstance())
        // Only type 0 clears the shared cache, so other types keep their cached list.
        if(type == 0){
            val cacheManager = NewsStrapApi.getInstance()
            cacheManager.setCacheList(null)
        }
    }

    companion object {
        init {
            // Decoded at class load; the result is not used.
            oOO0o00O.decode(byteArrayOf(), 157)
        }
    }

}
