package core.list.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A MultiType list adapter whose items are replaced at once. */
open class MediaCleanAdapter : MultiTypeAdapter() {
    fun setData(data: List<Any>) {
        items = data
    }
}
