package app.ui.base2

/** The list adapters' item click listener for any item (its callers name it without a type). */
typealias OnItemClickListener = ItemClickAdapter.OnItemClickListener<Any>
