package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.ItemClickAdapter

/** A list's binder for one item type, as the native ad list names it. */
typealias ItemBinder = ItemClickAdapter<Any, RecyclerView.ViewHolder>
