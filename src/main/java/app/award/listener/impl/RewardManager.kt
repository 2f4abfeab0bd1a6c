/*
 * Holds one lazily created reward session and derives balances and reward amounts from it.
 * ensureSession builds the PrecisionPresenter on first need, with fixed defaults, bounds and a
 * RewardTable, and reading liveData triggers it too. rollReward draws a random amount from the
 * table page picked by the current value and caps it at the gap below lowerBound. updateBalance
 * adds to liveData, mirrors the clamped result into session.value and saves it as JSON through the
 * config API, with ResultConsumer and ErrorConsumer handling the outcome.
 */
package app.award.listener.impl

import androidx.lifecycle.MutableLiveData
import app.award.zoom.format
import app.config.remote.api.ConfigApiProvider
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import text.decode.StringDecoder
import kotlin.random.Random
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * 奖励管理器 - 单例，管理奖励数据
 */
class RewardManager private constructor() {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance: RewardManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RewardManager()
        }

        fun getInstance(): RewardManager {
            return instance
        }

        /** The manager, its session made. */
        fun ensureSession(): RewardManager = instance.also { it.ensureSession() }
    }

    lateinit var session: PrecisionPresenter

    /**
     * First access runs ensureSession, so session is set whenever liveData is read; the value
     * starts as null.
     */
    val liveData: MutableLiveData<Float> by lazy {
        ensureSession()
        MutableLiveData<Float>()
    }

    /** 获取下一轮的奖励金额 */
    fun rollReward(precisionDelivery: Boolean = false): Float {
        ensureSession()
        val session = this.session
        var distance = 0f
        val rewardList = session.resolveSelected()
        if (rewardList != null) {
            // For RewardTable, indexOf is a fresh random multiplier for the current value's band,
            // used only when precisionDelivery is true.
            val round = session.resolveSelected()?.indexOf(session.value) ?: 1
            val reward = if (rewardList.pages.isNotEmpty()) {
                val afterIndex = rewardList.indexAfter(session.value)
                val adjustNext = if (afterIndex > rewardList.pages.size - 1) {
                    rewardList.pages.size - 1
                } else {
                    afterIndex
                }
                if (precisionDelivery) {
                    rewardList.pages[adjustNext].random(Random) * round / session.scale
                } else {
                    rewardList.pages[adjustNext].random(Random) / session.scale
                }
            } else {
                session.logger.error(
                    PrecisionPresenter::class.java.simpleName + ByteStringDecoder.decode(byteArrayOf(), 248)
                )
                1 / session.scale
            }
            // 奖励不超过距离上限的剩余值
            val sub = session.lowerBound - session.value
            // sub is the room left below lowerBound; e.g. lowerBound 90, value 89.5, reward 0.8
            // gives sub 0.5, so distance is 0.5, and a value at or above 90 leaves distance 0.
            if (sub - reward > 0) distance = reward else if (sub > 0) distance = sub
            session.logger.debug(StringDecoder.decode(byteArrayOf(), 226) + distance)
        }
        return distance
    }

    /* 获取当前的余额 */
    fun getBalance(): Float {
        ensureSession()
        return liveData.value ?: 0f
    }

    fun currentGold(): Float = getBalance()

    /**
     * JvmName keeps these getters from clashing with the getBalance() and getRewardCount()
     * functions on the JVM.
     */
    @get:JvmName("balanceValue") val balance: Float get() = getBalance()
    @get:JvmName("rewardCountValue") val rewardCount: Int get() = getRewardCount()

    /** 更新余额 */
    fun updateBalance(amount: Float) {
        // Does nothing until liveData holds a value; reading liveData also creates the session.
        val current = liveData.value ?: return
        var res = current + amount
        if (res > session.lowerBound) {
            res = session.lowerBound
        }
        // LiveData.setValue must run on the main thread, so callers must be on it.
        liveData.setValue(res)
        val presenter = session
        if (res >= presenter.lowerBound) {
            res = presenter.lowerBound
        }
        // rollReward and getRewardCount read session.value, so they see the new balance.
        presenter.value = res
        val formatted = res.format(presenter.precision.unit)
        val json = presenter.gson.toJson(
            BalancePayload(
                presenter.upperBound.toString(),
                presenter.lowerBound.toString(),
                formatted,
                presenter.precision.unit
            )
        )
        // 异步保存余额数据
        val disposables = presenter.disposables
        // Without disposables the balance is only updated in memory, not saved.
        if (disposables != null) {
            val api = ConfigApiProvider.get()
            val key = ByteStringDecoder.decode(byteArrayOf(), 233)
            disposables.add(
                api.saveConfig(key, json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ResultConsumer(presenter, json), ErrorConsumer(presenter))
            )
        }
    }

    /** 获取整体的奖励数量多少 */
    fun getRewardCount(): Int {
        ensureSession()
        val table = session.resolveSelected() ?: return 1
        return table.indexOf(session.value)
    }

    // 首次使用时创建并配置奖励会话
    fun ensureSession() {
        // Builds the session only while it is unset; later calls keep the existing one.
        if (!::session.isInitialized) {
            val presenter = PrecisionPresenter(null)
            presenter.defaultValue = 8.88f
            val scale = Decimal.THREE_DECIMAL.also {
                presenter.precision = it
            }
            PrecisionPresenter.applyScale(presenter, scale)
            presenter.upperBound = 100f
            presenter.lowerBound = 90f

            presenter.defaultItem = RewardTable()
            presenter.addListener(DefaultPresenterListener)
            // BalanceSyncListener gets this manager and is added after session is assigned.
            this@RewardManager.session = presenter
            presenter.addListener(BalanceSyncListener(this))
        }
    }

    /** Loads the session's balance; its listeners get it. */
    fun loadSession() {
        ensureSession()
        // loadPrecision is given notifyListeners as its callback, so the loaded balance reaches
        // the added listeners.
        session.loadPrecision(session::notifyListeners)
    }

    fun formatAmount(amount: Float): String {
        ensureSession()
        return amount.format(session.precision.unit)
    }
}
