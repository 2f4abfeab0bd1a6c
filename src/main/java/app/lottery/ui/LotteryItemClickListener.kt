/*
 * Handles taps on the small red-packet button in a lottery item list. It reports a click event
 * chosen by row position, clears that row's checked flag in the view's stage items, redraws the
 * row and passes the position on to the view's item listener.
 */
package app.lottery.ui

import android.view.View
import app.settings.EventReporter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryItemClickListener(private val lotteryView: LotteryView) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only this child view reacts; taps on any other child of the row do nothing.
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Positions 0, 1 and 2 each report a different event; any other position reports
            // nothing but still goes through the row update below.
            when (position) {
                0 -> EventReporter.btnResetClick()
                1 -> EventReporter.btnNextClick()
                2 -> EventReporter.btnRestartClick()
                else -> {
                }
            }
            // The adapter position indexes stageItems directly, so the two lists must stay the
            // same length or this throws.
            lotteryView.stageItems[position].checked = false
            adapter.notifyItemChanged(position)
            // With no listener set, the safe call skips the notification.
            lotteryView.itemAdapterClickListener?.onCountChanged(position)
        }
    }
}
