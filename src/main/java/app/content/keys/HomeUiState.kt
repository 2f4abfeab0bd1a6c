package app.content.keys

import app.network.config.Event
import app.network.config.ParcelableServerConfig
import app.network.config.Event as Update

/**
 * 首页聚合数据
 */
data class HomeUiState(
    var banners: List<Event>?,
    var feeds: List<Event>?,
    var tabs: List<Update>?,
    var recommendations: List<Event>?,
    var cards:List<ParcelableServerConfig>?,
    val revision: Int
)
