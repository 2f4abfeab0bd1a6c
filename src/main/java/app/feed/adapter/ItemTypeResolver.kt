/*
 * Maps a feed item to the KClass of the adapter that renders it by matching the item's type
 * against decoded keys. One key and every unmatched type go to the dispatcher's createHolder.
 */
package app.feed.adapter

import app.di.providers.FeedItemBase
import text.decode.StringDecoder

import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

import text.decode.StringDecoder as StringCipher

// Picks the adapter class that renders a feed item, by the item's type.
class ItemTypeResolver(val dispatcher: FeedHolderFactory) :
    Lambda<KClass<*>>(2), (Int, FeedItemBase) -> KClass<*> {
    /**
     * The position argument is unused, so only item.type decides the result.
     */
    override fun invoke(position: Int, item: FeedItemBase): KClass<*> {
        return when (item.type) {
            // Branches are checked top to bottom, and the first match wins.
            StringDecoder.decode(byteArrayOf(), 160) -> CardFeedAdapter::class
            StringCipher.decode(byteArrayOf(), 228) -> dispatcher.createHolder(item)
            StringCipher.decode(byteArrayOf(), 250) -> FeedAdapter::class
            StringCipher.decode(byteArrayOf(), 149) -> JsonResponseConsumer::class
            else -> dispatcher.createHolder(item)
        }
    }
}
