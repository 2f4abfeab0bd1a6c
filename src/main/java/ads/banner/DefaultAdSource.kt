package ads.banner

import app.image.log.AdLogger

/**
 * 横幅广告日志的来源标识
 */
object DefaultAdSource : AdLogger() {

    var sourceName = OooOo00.ooO000OO.OooOo00.oOO0o00O.oOO0o00O.oOO0o00O.oOO0o00O(byteArrayOf(), 85)
    override fun getTag(): String {
        return sourceName
    }
}
