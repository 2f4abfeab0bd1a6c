package app.ads.ui.click

import app.download.model2.Result2
import app.view.card.PanelState
import text.decode.StringDecoder

/**
 * Stands in for the news feed's loader (CpuNewsLoader.kt, left out with the Baidu CPU SDK of the news job) for the hot
 * widget: with no news source in the build, a hot-list load ends as the feed's loads do without a news config, in an error.
 */
class CpuNewsLoader {
    suspend fun loadHotList(): Result2<List<PanelState>> = Result2(1, StringDecoder.decode(byteArrayOf(), 116))

    companion object {
        val instance: CpuNewsLoader by lazy { CpuNewsLoader() }
    }
}
