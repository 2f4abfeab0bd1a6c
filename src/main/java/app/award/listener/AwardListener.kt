/*
 * Callback contract for reporting one award as a float, an integer amount and a GameAwardType.
 */
package app.award.listener

import com.mc.cpyr.lib_common.dialog.GameAwardType

interface AwardListener {
    fun onAward(seconds: Float, value: Int, type: GameAwardType)
}
