package app.cache.format

// A route's path segment as it is listed.
object PathSegmentFormatter : (String) -> CharSequence {
    override fun invoke(segment: String): CharSequence = segment
}
