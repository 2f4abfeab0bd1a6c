package app.junk.detail.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** The items of the list adapter that holds a card. */
val MultiTypeAdapter.data: List<Any>
    get() = items
