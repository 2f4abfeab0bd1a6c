package app.cache.format

import ads.config.codes2.NewsRoute

class EntryFormatter : (NewsRoute) -> String {

    companion object {

        val firstInstance = EntryFormatter()
        val secondInstance = EntryFormatter()
        val thirdInstance = EntryFormatter()

    }

    override fun invoke(entry: NewsRoute): String {
        val name = entry.routeName
        val ttl = entry.ttlSeconds

        return "${ name }:${ ttl }"
    }

}
