/*
 * Waits two seconds off the main thread, then on the main thread grades each type-1 snapshot item
 * by its timestamp value. Depending on the grade, it finishes the clean or refreshes the header
 * summary, and it also switches the header background for the top grade. It always ends by
 * stopping the header animation and rewinding it to the start.
 */
package app.clean.junk.header

import net.qandroidgu.uuctsbanana.R
import app.download.model2.Slot
import com.vellafen.module.tx.TxUiHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun JunkHeaderContainer.updateUiCoroutine(slot: Slot) {
    withContext(Dispatchers.IO) {
        delay(2000)
    }

    withContext(Dispatchers.Main) {
        // A null snapshot or item list skips the loop, but the animation is still reset.
        slot.snapshot?.items?.forEach { item ->
            if (item.type != 1) return@forEach
            val timestamp = item.timestamp
            // For example, a timestamp of 2000000 is Health, because it is not below 1024000 but
            // is below 52428800.
            val level = when {
                timestamp < 1024000L -> TxUiHelper.GRADE.Perfect
                timestamp < 52428800L -> TxUiHelper.GRADE.Health
                else -> TxUiHelper.GRADE.Warn
            }
            when (level) {
                TxUiHelper.GRADE.Perfect -> {
                    onCleanFinished(slot.snapshot!!.offset)
                }
                TxUiHelper.GRADE.Health -> {
                    updateSummary(slot.snapshot!!)
                }
                TxUiHelper.GRADE.Warn -> {
                    binding.headerBackground.setBackgroundResource(R.drawable.cleanup_junk_waring)
                    updateSummary(slot.snapshot!!)
                }
            }
        }

        with(binding.animationView) {
            cancelAnimation()
            progress = 0F
        }
    }
}
