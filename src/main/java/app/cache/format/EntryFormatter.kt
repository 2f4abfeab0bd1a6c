/*
 * Formats a NewsRoute into one string: routeName, a colon, ttlSeconds, a decoded separator and
 * closeFlag, then the path segments when there are any. Each segment is formatted by
 * PathSegmentFormatter, and the whole is closed by appendAndClose. The class is itself the
 * function, so an instance can be passed wherever a (NewsRoute) -> String is expected.
 */
package app.cache.format

import ads.config.codes2.NewsConfig.NewsRoute
import text.decode.StringDecoder as BuilderSupport
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

// Renders a route as name:ttl, its flag, and its path segments when it has any.
class EntryFormatter : (NewsRoute) -> String {

    companion object {

        /**
         * The class has no fields, so the three instances format identically.
         */
        val firstInstance = EntryFormatter()
        val secondInstance = EntryFormatter()
        val thirdInstance = EntryFormatter()

    }

    override fun invoke(route: NewsRoute): String {
        // A null or empty path takes this short branch, which ends with a literal ']' instead of
        // ')'.
        return if (route.path.isNullOrEmpty()) {
            "${route.routeName}:${route.ttlSeconds}${ByteStringDecoder.decode(byteArrayOf(), 24)}${route.closeFlag}]"
        } else {
            val builder = StringBuilder()
                .append(route.routeName).append(':')
                .append(route.ttlSeconds)
                .append(ByteStringDecoder.decode(byteArrayOf(), 153))
                .append(route.closeFlag).append(StringDecoder.decode(byteArrayOf(), 198))
            // The returned string is whatever appendAndClose builds from the prefix, the joined
            // segments and ')'.
            BuilderSupport.appendAndClose(
                builder,
                route.path!!.joinToString(
                    separator = StringDecoder.decode(byteArrayOf(), 223),
                    transform = PathSegmentFormatter
                ),
                ')'
            )
        }
    }

    /**
     * Drops the flag and path, so a route with ttlSeconds 30 gives its name followed by ":30".
     */
    fun shortForm(entry: NewsRoute): String {
        val name = entry.routeName
        val ttl = entry.ttlSeconds

        return "${ name }:${ ttl }"
    }

}
