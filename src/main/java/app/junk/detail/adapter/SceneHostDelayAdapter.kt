/*
 * Binds a RecyclerView list of PriorityItem rows, each with an icon, a name and a delay read-out.
 * The flow is: onCreateViewHolder inflates each row, bindData checks the adapter-wide showDelay
 * flag and each item's revision, and then shows one of three states: loading, a measured delay, or
 * a result state. Each holder reads the outer showDelay field on every bind. delayColor gives the
 * measured state and the result state the same color tiers.
 */
package app.junk.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import text.decode.StringDecoder as ByteStringDecoder
import app.base.databinding.BaseListAdapter
import app.junk.detail.R
import app.junk.detail.databinding.ScenesItemHostDelayBinding
import app.network.config.PriorityItem
import text.decode.StringDecoder

class SceneHostDelayAdapter : BaseListAdapter<PriorityItem>() {

    /**
     * While false, every row binds as loading whatever its revision; when true, revision picks the
     * state. Holders read it at bind time, so a change only shows on rows bound afterwards.
     */
    @JvmField
    var showDelay = false

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder =
        DelayViewHolder(inflater.inflate(R.layout.scenes_item_host_delay, parent, false))

    /**
     * Inner, so that binding can read the adapter's showDelay and call its private delayColor.
     */
    inner class DelayViewHolder(itemView: View) : BaseViewHolder2(itemView) {

        override fun bindData(item: Any) {
            // The code field is used as a drawable resource id and key as the displayed name.
            val data = item as PriorityItem
            (binding as ScenesItemHostDelayBinding).icon.setImageResource(data.code)
            (binding as ScenesItemHostDelayBinding).name.text = data.key
            if (!showDelay) {
                showLoading()
            } else {
                // Revision 1 means loading, 2 means order holds a measured delay, and any other
                // value goes to showDelayResult.
                when (data.revision) {
                    1 -> {
                        showLoading()
                    }

                    2 -> {
                        val delay = data.order
                        // Only a non-negative order counts as measured; for example, order -1
                        // falls through to showDelayResult.
                        if (delay > -1) {
                            (binding as ScenesItemHostDelayBinding).tvDelay.apply {
                                // The label tier uses the same inclusive ranges as delayColor, so
                                // order 40 lands in 31..50 for both the label and the color.
                                text =
                                    if (delay < 0) StringDecoder.decode(byteArrayOf(), 103)
                                    else if (delay in 0..30) ByteStringDecoder.decode(byteArrayOf(), 238)
                                    else if (delay in 31..50) ByteStringDecoder.decode(byteArrayOf(), 221)
                                    else if (delay in 51..100) StringDecoder.decode(byteArrayOf(), 51)
                                    else if (delay in 101..200) ByteStringDecoder.decode(byteArrayOf(), 93)
                                    else if (delay in 201..500) ByteStringDecoder.decode(byteArrayOf(), 235)
                                    else StringDecoder.decode(byteArrayOf(), 139)
                                visibility = View.VISIBLE
                                setTextColor(delayColor(data.order, this))
                                // The background is cleared in case this row had one set before.
                                background = null
                            }

                            (binding as ScenesItemHostDelayBinding).progress.visibility = View.GONE

                            (binding as ScenesItemHostDelayBinding).tvOrder.apply {
                                // The raw number is shown in the primary color; for example, order
                                // 40 shows "40".
                                text = data.order.toString()
                                setTextColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.primaryTextColor,
                                        null
                                    )
                                )
                                visibility = View.VISIBLE
                            }
                        } else {
                            showDelayResult(data)
                        }
                    }

                    else -> {
                        showDelayResult(data)
                    }
                }
            }
        }

        // tvDelay is made INVISIBLE rather than GONE so the row keeps its layout space. tvOrder's
        // color is reset because a recycled holder may still carry the red set by showDelayResult.
        fun showLoading() {
            (binding as ScenesItemHostDelayBinding).tvDelay.visibility = View.INVISIBLE
            (binding as ScenesItemHostDelayBinding).progress.visibility = View.VISIBLE
            (binding as ScenesItemHostDelayBinding).tvOrder.text = StringDecoder.decode(byteArrayOf(), 40)
            (binding as ScenesItemHostDelayBinding).tvOrder.setTextColor(
                ResourcesCompat.getColor(
                    (binding as ScenesItemHostDelayBinding).tvOrder.resources,
                    R.color.primaryTextColor,
                    null
                )
            )
        }

        // Shows the result state: progress is hidden and tvOrder is drawn in textRed. tvDelay is
        // shown only when showDelay is true.
        fun showDelayResult(data: PriorityItem) {
            if (showDelay) {
                (binding as ScenesItemHostDelayBinding).tvDelay.apply {
                    text = ByteStringDecoder.decode(byteArrayOf(), 162)
                    visibility = View.VISIBLE
                    // The color still follows order; for example, -1 matches no range and gets
                    // textRed.
                    setTextColor(delayColor(data.order, this))
                }
            } else {
                (binding as ScenesItemHostDelayBinding).tvDelay.visibility = View.GONE
            }
            (binding as ScenesItemHostDelayBinding).progress.visibility = View.GONE
            (binding as ScenesItemHostDelayBinding).tvOrder.apply {
                // tvOrder is made VISIBLE again because this holder may be recycled from a row
                // that hid it.
                text = ByteStringDecoder.decode(byteArrayOf(), 144)
                setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.textRed,
                        null
                    )
                )
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * 获取延迟颜色
     *
     * @param ping 延迟值
     * @param view 视图
     * @return 颜色值
     */
    private fun delayColor(ping: Int, view: View): Int {
        // The ranges are inclusive at both ends: 30 gives the first green and 31 the second.
        // Negative values and values above 500 both fall to textRed.
        return view.context.resources.let {
            when (ping) {
                in 0..30 -> ResourcesCompat.getColor(it, R.color.green_15b464, null)
                in 31..50 -> ResourcesCompat.getColor(it, R.color.green_60c48b, null)
                in 51..100 -> ResourcesCompat.getColor(it, R.color.green_7acc9c, null)
                in 101..200 -> ResourcesCompat.getColor(it, R.color.red_f59285, null)
                in 201..500 -> ResourcesCompat.getColor(it, R.color.red_f47f6f, null)
                else -> ResourcesCompat.getColor(it, R.color.textRed, null)
            }
        }
    }
}
