/*
 * Holds reward LiveData and a generated list of strings. On construction it loads a CacheConfig
 * from PageDatabase, parsed by JsonParser on the io scheduler and delivered on the main thread to
 * ResultConsumer or FailureConsumer. It then fills items with random entries and publishes them
 * through t_bind, while addHint routes one rolled reward to the matching LiveData.
 */
package app.cache.callback

import text.decode.StringDecoder as oOO0o00O
import androidx.lifecycle.MutableLiveData
import app.cache.award.AwardConfig
import app.base.fragment.BaseViewModel
import app.cache.state.CacheConfig
import app.util.time.JsonParser
import app.award.listener.impl.RewardManager
import app.image.log.Logger as LogUtil
import app.core.page.storage.PageDatabase
import text.decode.StringDecoder as ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class KnowledgeViewModel : BaseViewModel() {

    /**
     * The getter runs on every access, so each read fetches the logger again.
     */
    val logger get() = LogUtil.getLogger(KnowledgeViewModel::class.java.simpleName)

    /**
     * Nothing in this class assigns it, and reading it before it is set throws.
     */
    lateinit var cacheConfig: CacheConfig

    val switcher = CacheSwitch()

    var pageSize = 50
    var counter = 0
    val items = arrayListOf<String>()
    val process = MutableLiveData<Boolean>()


    val t_errorCode = MutableLiveData<String>()
    val t_bind = MutableLiveData<ArrayList<String>>()
    val t_prize = MutableLiveData<GameAwardType>()


    val loadPublishVideo = MutableLiveData<Boolean>()
    val t_coin = MutableLiveData<Float>()
    val gems = MutableLiveData<Float>()
    val t_star = MutableLiveData<Float>()

    val awardConfig by lazy {
        AwardConfig()
    }

    /**
     * Ordinal 0 goes to t_coin, 1 to gems and 2 to t_star, and any other ordinal discards the
     * rolled value. It uses setValue, so it must run on the main thread.
     */
    fun addHint(t_bar: GameAwardType) {
        val coinReward = RewardManager.rollReward(RewardManager.ensureSession(), false, 1)

        when (t_bar.ordinal) {
            0 -> {
                t_coin.value = coinReward
            }

            1 -> {
                gems.value = coinReward
            }

            2 -> {
                t_star.value = coinReward
            }
        }
    }

    private fun loadHomeON() {
        val range = 0..9
        // The range is inclusive, so the loop runs 26 times.
        for (i in 0 .. 25) {
            val type = range.random()
            // Rolls of 0, 1, 2 or 4 become 3, so genType is 3, 5, 6, 7, 8 or 9.
            val genType = if (type == 0 || type == 1 || type == 2 || type == 4) (3) else (type)

            items.add(
                oOO0o00O.decode(byteArrayOf(), 206) +
                    ByteStringDecoder.decode(byteArrayOf(), 22) +
                    genType + range.random() +
                    oOO0o00O.decode(byteArrayOf(), 7) +
                    range.random() + range.random() + range.random() + range.random() +
                    ByteStringDecoder.decode(byteArrayOf(), 27) +
                    awardConfig.textAwards.pickValue()
            )
            // The same list instance is set on every pass, and items is never cleared, so another
            // call would append to it.
            t_bind.value = items
        }
    }

    /**
     * 缓存配置
     */

    init {
        val tag = oOO0o00O.decode(byteArrayOf(), 13)
        observe(PageDatabase.builder()
            .name(tag)
            .parser(JsonParser(tag, CacheConfig::class.java))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ResultConsumer(this),
                FailureConsumer(this)
            )
        )
        // This runs synchronously in init, so the list does not wait for the config result.
        loadHomeON()
    }

    companion object {
        /**
         * This runs once, when the class is first initialized, and its result is discarded.
         */
        init {
            oOO0o00O.decode(byteArrayOf(), 84)
        }
    }
}
