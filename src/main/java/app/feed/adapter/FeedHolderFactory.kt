/*
 * Chooses the binder class for a feed item. An item that builds more than one element gets the
 * composite class. An item with one element or none gets one of two classes, chosen by a boolean
 * preference that is read on every call and defaults to false.
 */
package app.feed.adapter

import app.di.providers.FeedItemBase
import app.storage4.Preferences as FlagStore
import kotlin.reflect.KClass

object FeedHolderFactory {

    fun createHolder(factory: FeedItemBase): KClass<*> = when {
        factory.buildItems().size > 1 -> FeedItemMediumComposite::class
        else -> {
            // XOR-chain decoding of the flag key bytes
            val bs = byteArrayOf()
            // The loop walks from the last byte down to index 1 and XORs each byte with the byte
            // before it, which is still unchanged because the loop runs backwards; after the loop,
            // the first byte is XORed with 196.
            var i1 = bs.size - 1
            while (i1 >= 1) {
                val i = i1 - 1
                bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                i1 = i
            }
            if (bs.isNotEmpty()) bs[0] = (196 xor bs[0].toInt()).toByte()
            // A preference that is not set reads as false, which selects JsonResponseConsumer.
            when (FlagStore.getBoolean(String(bs, oO00OO0o.Ooooo.oOO0o00O.oOO0o00O), false)) {
                true -> App::class
                false -> JsonResponseConsumer::class
            }
        }
    }

}
