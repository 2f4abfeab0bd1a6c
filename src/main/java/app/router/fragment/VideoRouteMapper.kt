/*
 * Mapping function that casts its input to TabConfig.TabItem, passes the item's id, appId and
 * appKey with the request's host to openVideo, and returns what openVideo gives back.
 */
package app.router.fragment

import text.decode.StringDecoder
import ads.config.codes2.TabConfig
import app.model2.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import io.reactivex.rxjava3.functions.Function

class VideoRouteMapper(
    private val request: RouteRequest,
    private val video: KuaiShouVideo
) : Function<Any, Any> {

    override fun apply(t: Any): Any {
        val response = t as TabConfig.TabItem
        return try {
            val route = video.openVideo(request.source, StringTriple(response.id, response.appId, response.appKey))
            route
        } catch (throwable: Throwable) {
            // The cast runs before the try and fails unwrapped; only openVideo failures are
            // rethrown here, with the original as cause.
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 71), throwable)
        }
    }
}
