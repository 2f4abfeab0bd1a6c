package app.award.listener.impl

import app.base.BaseComponent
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

    // The balance config's address is hidden, so the session starts from its default balance; a rolled reward is added
    // to the balance the app keeps, and the balance never passes the session's upper limit.
    @Test
    fun rewardReachesBalanceUpToItsLimit() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        val manager = RewardManager.getInstance()
        manager.loadSession()
        ShadowLooper.idleMainLooper()
        assertEquals(8.88f, manager.getBalance(), 0.001f)

        val reward = manager.rollReward()
        assertTrue(reward > 0f)
        manager.updateBalance(reward)
        assertEquals(8.88f + reward, manager.getBalance(), 0.001f)

        manager.updateBalance(1000f)
        assertEquals(manager.session.lowerBound, manager.getBalance(), 0.001f)
    }
}
