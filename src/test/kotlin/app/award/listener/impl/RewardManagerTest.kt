package app.award.listener.impl

import app.base.BaseComponent
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class RewardManagerTest {

    private fun loadedManager(): RewardManager {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        return RewardManager.getInstance().also {
            it.loadSession()
            ShadowLooper.idleMainLooper()
        }
    }

    // The balance config's address is hidden, so the session starts from its default balance; a rolled reward is added
    // to the balance the app keeps, and the balance never passes the session's upper limit.
    @Test
    fun rewardReachesBalanceUpToItsLimit() {
        val manager = loadedManager()
        assertEquals(8.88f, manager.getBalance(), 0.001f)

        val reward = manager.rollReward()
        assertTrue(reward > 0f)
        manager.updateBalance(reward)
        assertEquals(8.88f + reward, manager.getBalance(), 0.001f)

        manager.updateBalance(1000f)
        assertEquals(manager.session.lowerBound, manager.getBalance(), 0.001f)
        // The balance is the app's own (one manager, kept in its store): back to where it started, for the pages after.
        manager.updateBalance(8.88f - manager.getBalance())
    }

    // A balance counted in whole units (no decimals) rolls a reward from the table's ranges (10 to 600), not one past the
    // session's limit.
    @Test
    fun aWholeUnitBalanceRollsFromTheTablesRange() {
        val manager = loadedManager()
        val session = manager.session
        val limit = session.lowerBound
        PrecisionPresenter.applyScale(session, Decimal.NO_DECIMAL)
        session.lowerBound = 1_000_000f
        try {
            assertTrue(manager.rollReward() in 10f..600f)
        } finally {
            PrecisionPresenter.applyScale(session, Decimal.THREE_DECIMAL)
            session.lowerBound = limit
        }
    }
}
