package app.router.fragment

import ads.config.codes2.TabConfig
import app.model2.StringTriple
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import o0Oo0O00.oOO0o00O.oOO0o00O.oooo0O.o0oo00OO

class VideoRouteMapper(
    private val request: RouteRequest,
    private val video: KuaiShouVideo
) : o0oo00OO<Any, Any> {

    override fun apply(t: Any): Any {
        val response = t as TabConfig.TabItem
        return try {
            val route = video.openVideo(request.source, StringTriple(response.id, response.appId, response.appKey))
            route
        } catch (throwable: Throwable) {
            throw RuntimeException(O0O00O0.oO0oo000.oOO0o00O.ooOO0OO0(byteArrayOf(), 71), throwable)
        }
    }
}
