package app.award.listener.impl

import app.image.log.Logger

/** Logs each balance the session loads. */
object DefaultPresenterListener : (Float) -> Unit {
    override fun invoke(value: Float) = Logger.Logger(RewardManager::class.java.simpleName).debug("balance $value")
}

/** Keeps [manager]'s balance the one the session loaded. */
class BalanceSyncListener(private val manager: RewardManager) : (Float) -> Unit {
    override fun invoke(value: Float) = manager.liveData.setValue(value)
}

/** The balance config that is saved. */
data class BalancePayload(val upperBound: String, val lowerBound: String, val value: String, val unit: Int)
