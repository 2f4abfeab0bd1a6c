/*
 * Binds each AwardItem to one row when BaseQuickAdapter calls convert. It builds a title from the
 * type and the received/total progress and colors the title's tail. It sets the button's
 * background, text and enabled state from canReceive and from whether received equals total. It
 * picks an icon by type and builds a subtitle from total. The list is copied at construction, so
 * later changes to the caller's list do not reach the adapter.
 */
package lottery.ui.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lottery.R
import lottery.model.LotteryAwardInfo
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class LotteryAwardAdapter(list: List<LotteryAwardInfo.AwardItem>) :BaseQuickAdapter<LotteryAwardInfo.AwardItem,BaseViewHolder>(R.layout.lottery_layout_lottery_award,list.toMutableList()){



    init {
        // Registers the button so that its taps reach the adapter's child-click listener; in rows
        // where convert disables the button, taps are not delivered.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryAwardInfo.AwardItem) {
        val totalReward  =item.total
        val currentReward = item.received
        // For type 1, received 2 and total 5, the title is "1", then the decoded text, then "2/5".
        val title =   item.type.toString() + ByteStringDecoder.decode(ByteArray(0), 46) + currentReward+"/"+totalReward
        val spannableString = SpannableString(title)
        // Colors the part of the title after the separator
        if (currentReward == totalReward){
          // If indexOf finds no match it returns -1, so s+1 becomes 0 and the whole title is
          // colored.
          val s =   title.indexOf(ByteStringDecoder.decode(ByteArray(0), 246), 0, false)
          spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.lottery_item_color)),
            s+1,title.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }else{
          val s=   title.indexOf(ByteStringDecoder.decode(ByteArray(0), 108), 0, false)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.black_999999)),
                s+1,title.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.lottery_small_red_packet_title,spannableString)
        val id = R.id.lottery_small_red_packet_btn
        if (item.canReceive){
            holder.setBackgroundResource(id,R.drawable.lottery_list_btn_bg)
                .setText(id, ByteStringDecoder.decode(ByteArray(0), 208))
                    .setEnabled(id,true)
        }else{
            // When the item cannot be received, a full count shows the disabled background and a
            // partial count keeps the normal one; the button is disabled in both cases.
            if (currentReward == totalReward){
                holder.setBackgroundResource(id,R.drawable.lottery_list_btn_dis_bg).setText(id, StringDecoder.decode(ByteArray(0),87))
                        .setEnabled(id,false)
            }else{
                holder.setBackgroundResource(id,R.drawable.lottery_list_btn_bg).setText(id, ByteStringDecoder.decode(ByteArray(0), 185)).setEnabled(id,false)
            }
        }
        // Only type 1 gets the small icon; every other type value gets the big one.
        if (item.type == 1){
            holder.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_small_red_packet_icon)
        }else{
            holder.setImageResource(R.id.lottery_small_red_packet_iv,R.drawable.lottery_big_red_packet_icon)
        }
        holder.setText(R.id.lottery_small_red_packet_sub_title,ByteStringDecoder.decode(ByteArray(0), 254) + item.total + ByteStringDecoder.decode(ByteArray(0), 78))
    }
}
