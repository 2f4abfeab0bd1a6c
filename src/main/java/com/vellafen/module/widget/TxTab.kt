/*
 * A tab view that inflates a title label and an expand arrow into itself and owns one
 * SortPopWindow built at construction. setupWithTabLayout stores a TabData, shows its title and
 * loads its items into the popup's adapter. showPopWindow then drops that popup below the tab and
 * turns the arrow upward, and a TabDismissListener holding this tab receives the popup's dismiss
 * events.
 */
package com.vellafen.module.widget

import text.decode.StringDecoder
import app.base.BaseComponent as ComponentHolder
import app.clean.model.Target as SortItem
import app.ui.popup.TabDismissListener
import app.module.res.R

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TxTab(context: Context) :
    LinearLayout(context) {

    class TabData(var title: String, var items: List<SortItem>) {

        /**
         * Two TabData are equal only when both title and items are equal, which matches the fields
         * hashCode combines below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TabData) {
                return false
            }

            if (title != other.title) {
                return false
            }
            if (items != other.items) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            val result = title?.hashCode() ?: 0
            // For a title hash of 5 and an items hash of 2, this gives 31 * 5 + 2 = 157.
            return 31 * result + (items?.hashCode() ?: 0)
        }

        override fun toString(): String {
            // Wraps the title and items between decoded text fragments.
            val sb = StringBuilder(StringDecoder.decode(byteArrayOf(), 252))
            sb.append(title)
            sb.append(StringDecoder.decode(byteArrayOf(), 41))
            sb.append(items)
            return StringDecoder.O000O0O(byteArrayOf(), 189, sb)
        }
        
    }

    private var tabData: TabData? = null
    private var tabNameView: TextView? = null
    var expandIcon: ImageView? = null
    private var popWindow: SortPopWindow? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)
        tabNameView = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)
        // Built once here, so each later setupWithTabLayout refills this same popup's adapter.
        popWindow = SortPopWindow(context)
        popWindow?.setOnDismissListener(TabDismissListener(this))
    }

    fun showPopWindow() {
        if (null != popWindow) {
            // Drops down 18dp below the tab, rounded to whole pixels
            popWindow?.showAsDropDown(
                this, 0,
                (StringDecoder.o00OooO(
                    byteArrayOf(), 211,
                    ComponentHolder.baseAppComponent.context().resources
                ).density * 18f + 0.5f).toInt()
            )
        }
        // The arrow is switched to point up even when no popup exists.
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun setupWithTabLayout(tabData: TabData?) {
        this.tabData = tabData
        // The title is set before the null check, so passing null clears the label while the popup
        // keeps its earlier items.
        tabNameView?.text = tabData?.title
        if (null == this.tabData || this.tabData!!.items == null) {
            return
        }

        popWindow?.let {
            it.adapter.items = this.tabData!!.items
            it.adapter.notifyDataSetChanged()
        }

    }
}
