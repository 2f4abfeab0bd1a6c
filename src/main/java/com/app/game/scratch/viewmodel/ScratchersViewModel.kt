package com.app.game.scratch.viewmodel

import androidx.lifecycle.MutableLiveData
import app.award.listener.impl.RewardManager
import app.base.BaseComponent
import app.base.fragment.BaseViewModel
import app.cache.award.AwardConfig
import app.cache.support.WeightedPicker
import com.app.game.common.base.MessageEvent
import com.app.game.scratch.data.ScratchRecord
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.tencent.mmkv.MMKV
import text.decode.StringDecoder

/** The scratch card page's state: the day's cards left and the award each scratch reveals. */
class ScratchersViewModel : BaseViewModel() {
    val marqueeMessages = MutableLiveData<ArrayList<String?>>()
    val scratchFinished = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<MessageEvent>()
    val remainingText = MutableLiveData<String>()

    /** The award of an ad scratch, given once the ad closes. */
    val adAwardEvent = MutableLiveData<GameAwardType>()

    /** The amount of a red-packet, gold or gift-bag award. */
    val lotteryEvent = MutableLiveData<Float>()
    val rewardEvent = MutableLiveData<Float>()
    val giftEvent = MutableLiveData<Float>()

    // Saved by the page under the same key (key 24)
    val record: ScratchRecord = MMKV.defaultMMKV().decodeString(StringDecoder.decode(byteArrayOf(), 24), "")
        .takeIf { it.isNotEmpty() }?.let { BaseComponent.baseAppComponent.gson().fromJson(it, ScratchRecord::class.java) } ?: ScratchRecord()
    var remainingCount = record.count
    var scratchTimes = 0

    var awardPicker = AwardPicker()

    /** Shows the award of [type] with an amount from the balance's reward rules. */
    fun onAward(type: GameAwardType) {
        val amount = RewardManager.getInstance().rollReward()
        when (type) {
            GameAwardType.REDPACKET -> lotteryEvent.value = amount
            GameAwardType.GIFTBAG -> giftEvent.value = amount
            GameAwardType.GOLD -> rewardEvent.value = amount
        }
    }

    fun award(type: GameAwardType) = onAward(type)

    /** Picks the kind of award by the award config's weights. */
    class AwardPicker(private val picker: WeightedPicker<GameAwardType> = AwardConfig().typeAwards) {
        fun pick(): GameAwardType = picker.pickValue()
    }
}
