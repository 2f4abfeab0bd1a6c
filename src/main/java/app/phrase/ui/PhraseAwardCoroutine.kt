/*
 * Checks an answer through the state holder's api; on success it increments the selected stamp's
 * counters, stores them in the records and shows a gold or gift-bag award, otherwise it shows a
 * toast. isReady is cleared on both paths.
 */
package app.phrase.ui

import androidx.fragment.app.FragmentActivity
import app.link.router.LinkTracker
import app.award.listener.impl.RewardManager
import app.options.ScanOptions
import app.options.SearchOptions
import app.lazy.listener.AwardListener
import text.decode.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * Checks the answer, updates the stored progress and shows the award dialog,
 * or shows a message when the check fails.
 */
suspend fun PhraseViewModel.awardPhrase(
    phraseItem: SearchOptions,
    requestParams: ScanOptions,
    activity: FragmentActivity
) {
    val api = stateHolder.api
    val ok = api.checkAnswer(phraseItem.name, requestParams.owner)
    if (ok) {
        // Only an exact match of item name and request owner leads to gold; a passed check without
        // a match still counts, then gives a gift bag.
        val hasSelected = phraseItem.name == requestParams.owner
        selectedState.selected()?.let { selectedStamp ->
            selectedStamp.counter.count += 1
            if (hasSelected) {
                selectedStamp.counter.timestamp += 1
                selectedStamp.counter.limit += 1
            }
            selectedStamp.stamp.minor += 1
            if (hasSelected) {
                selectedStamp.stamp.timestamp += 1
            }
            stateHolder.records.resetRequest(selectedStamp.counter)
            stateHolder.records.markDone(selectedStamp.stamp)
            selectedState.update(selectedStamp)
        }
        if (!hasSelected) {
            LinkTracker.logInfo(StringDecoder.decode(byteArrayOf(), 243))
        }

        val award = awardDialog
        val awardActivity = activity
        // Coins is what remains, total minus count, read after the increments: total 10 and count
        // 4 give 6. With no selection it is 0.
        val coins = selectedState.selected()?.let { selectedStamp ->
            selectedStamp.counter.total - selectedStamp.counter.count
        } ?: 0

        // Gold is rolled only on a match with coins above zero; otherwise goldCount is 0.
        val goldCount = if (hasSelected && coins > 0) {
            val wallet = RewardManager.ensureSession()
            wallet.rollReward()
        } else {
            0f
        }

        award.awardType = if (hasSelected) GameAwardType.GOLD else GameAwardType.GIFTBAG
        (award.listener as? AwardListener)?.onAward(goldCount, coins, award.awardType)
        award.showAward(goldCount, awardActivity)
    } else {
        showToast(StringDecoder.decode(byteArrayOf(), 57))
    }

    isReady = false
}
