package core.recycler.typed

/** A list adapter with one item binder per item class: MultiType's adapter under the name the album dialog imports. */
typealias ItemTypeAdapter = com.drakeet.multitype.MultiTypeAdapter
