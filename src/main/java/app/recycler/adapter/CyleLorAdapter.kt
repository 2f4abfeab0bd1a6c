package app.recycler.adapter

import com.drakeet.multitype.MultiTypeAdapter

// The media list's multi-type adapter: date headers and files.
class CyleLorAdapter : MultiTypeAdapter() {
    val list: List<Any> get() = items

    @JvmName("setItemList") fun setItems(newItems: List<Any>) = submitList(newItems)

    fun submitList(newItems: List<Any>) {
        items = ArrayList(newItems)
    }
}
