/*
 * Loads search news only when the current component config allows it. A missing config, a config
 * not of kind 1 or an empty appId each yield a Result2 with code 1. Otherwise loadNews runs with
 * the appId as advId, list scene 15 and the query as keywords. A null loader result is also
 * replaced, so this never returns null.
 */
package app.ads.ui.click

import text.decode.StringDecoder as TextDecoder
import app.download.model2.Result2
import app.fragment.router.ComponentRegistry
import app.view.card.PanelState
import text.decode.StringDecoder

suspend fun HotNewsLoadCoroutine(
    loader: CpuNewsLoader,
    page: Int,
    query: String
): Result2<List<PanelState>>? {
    val config = ComponentRegistry.getInstance().getCurrent()

    val result: Result2<List<PanelState>>? = if (config == null) {
        Result2(
            1,
            TextDecoder.decode(byteArrayOf(), 116)
        )
    } else if (!config.matchesKind(1)) {
        Result2(
            1,
            StringDecoder.decode(byteArrayOf(), 3)
        )
    } else {
        val newsCode = config.appId

        if (newsCode.isEmpty()) {
            Result2(
                1,
                TextDecoder.decode(byteArrayOf(), 116)
            )
        } else {
            // A non-numeric scene key falls back to channel 1022, the same as in loadHotList.
            val adId = CpuNewsLoader.sceneConfig.key.toIntOrNull() ?: 1022

            loader.loadNews(
                page = page,
                advId = newsCode,
                subChannelId = adId,
                listScene = 15,
                keywords = query
            )
        }
    }

    return result ?: Result2(
        1,
        StringDecoder.decode(byteArrayOf(), 31)
    )
}
