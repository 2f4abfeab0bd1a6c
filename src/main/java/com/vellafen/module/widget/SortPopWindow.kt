/*
 * A popup that lists Target entries as sort options, each row showing its name and marking the
 * ready one with a colour and check icon. The init block inflates the layout, registers
 * SortAdapter with a MultiTypeAdapter, attaches it to the RecyclerView, and sets the popup's
 * width, background, focus and outside-touch behaviour. Row clicks go from SortViewHolder to a
 * SortItemClickListener created with this popup, which receives the clicked Target.
 */
package com.vellafen.module.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter as BindingItemBinder
import app.cleanup.base.util.ResourceUtils
import app.clean.model.Target
import app.ui.popup.DismissOnTouchListener
import app.ui.popup.SortItemClickListener
import app.cleanup.resources.R
import app.module.clean.binding.CleanupSortItemBinding
import app.base.BaseComponent as BaseApp
import com.drakeet.multitype.MultiTypeAdapter

class SortPopWindow(val context: Context) : PopupWindow(context) {
    val adapter = MultiTypeAdapter()
    var title: String? = ""
    var recyclerView: RecyclerView? = null
    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.cleanup_sort_pop_window,
            null
        )
        recyclerView = view.findViewById(R.id.recycle_view)
        // This local adapter shadows the field, so this.adapter below refers to the shared
        // MultiTypeAdapter.
        val adapter = SortAdapter()
        adapter.onItemClickListener = SortItemClickListener(this)
        this.adapter.register(Target::class.java, adapter)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            this.adapter = this@SortPopWindow.adapter
        }
        contentView = view
        // For example, density 2.75 gives 136 * 2.75 + 0.5 = 374.5, truncated to 374 px, so the
        // +0.5 rounds to the nearest pixel.
        val appComponent = BaseApp.baseAppComponent
        // 136dp converted to pixels
        width = (136 * appComponent.context().resources.displayMetrics.density
                + 0.5f).toInt()
        // A ColorDrawable with no colour is transparent, so only the inflated layout shows.
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = true
        // Focusable lets the popup take key events, so the back key closes it.
        isFocusable = true
        setTouchInterceptor(DismissOnTouchListener(this))
    }

    /**
     * Binds Target rows, relying on the base binder for onItemClickListener, adapter and
     * BaseViewHolder2.
     */
    class SortAdapter : BindingItemBinder<Target>() {
        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): RecyclerView.ViewHolder {
            val view = CleanupSortItemBinding.inflate(layoutInflater, parent, false).root
            return SortViewHolder(view)
        }

        inner class SortViewHolder(view: View) : BaseViewHolder2(view) {
            /**
             * Both branches set the colour and the icon visibility because holders are recycled
             * and would otherwise keep a previous row's state. INVISIBLE still reserves the icon's
             * space.
             */
            override fun bindData(data: Any) {
                with(data as Target) {
                    (binding as CleanupSortItemBinding).tvName.text = this.name
                    if (ready) {
                        (binding as CleanupSortItemBinding).tvName.setTextColor(
                            ResourcesCompat.getColor(
                                ResourceUtils.getResources(),
                                R.color.cleanup_junk_health,
                                null
                            )
                        )
                        (binding as CleanupSortItemBinding).ivCheck.visibility = View.VISIBLE
                    } else {
                        (binding as CleanupSortItemBinding).tvName.setTextColor(
                            ResourcesCompat.getColor(
                                ResourceUtils.getResources(),
                                R.color.cleanup_subtitle,
                                null
                            )
                        )
                        (binding as CleanupSortItemBinding).ivCheck.visibility = View.INVISIBLE
                    }
                }
            }

            init {
                // Clicks do nothing until an onItemClickListener is set on the binder.
                view.setOnClickListener {
                    onItemClickListener?.let {
                        // Read at click time rather than bind time, so it matches the row's
                        // current place in items.
                        val layoutPosition = layoutPosition
                        it.onItemClick(
                            view,
                            layoutPosition,
                            this@SortAdapter.adapter.items[layoutPosition] as Target
                        )
                    }
                }
            }
        }
    }
}
