/*
 * Keeps the phrase page's state in LiveData and listens to a lazily built AwardDialog.
 * Construction starts two independent load coroutines. When an award finishes, finish publishes a
 * progress kind. For premium rounds it also reloads the data and increments countLiveData.
 */
package app.phrase.ui

import text.decode.StringDecoder
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.base.BaseComponent
import app.lazy.AwardDialog
import app.lazy.LazyProviders
import app.lazy.listener.AwardListener
import app.options.PageState2
import app.options.ProviderSnapshot
import app.options.ScanOptions
import app.options.SearchOptions
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay

class PhraseViewModel : BaseViewModel(), AwardListener {
    companion object {
        const val ZERO = 0
    }

    var isReady = false
    var canOpen = false
    var remainingCount = 0
    val awardDialog get() = service
    val selectedState get() = stateHolder.selectedState
    fun currentOption() = findSelectedPhrase()
    suspend fun loadPhrases() = phraseLoadCoroutine(this)
    suspend fun loadPhraseData() = loadData()

    /**
     * Marked volatile so writes from other threads are seen by finish, which reads it both when
     * logging and inside its coroutine.
     */
    @Volatile
    var isPremium = false
    val stateHolder by lazy { LazyProviders() }
    val stateLiveData = MutableLiveData<PageState2>()
    val phraseListLiveData = MutableLiveData<ProviderSnapshot>()

    val selectedLiveData = MutableLiveData<SearchOptions>()
    val progressLiveData = MutableLiveData<Int>()
    /**
     * Starts at ZERO, and finish also reads a null value as ZERO, so the first premium round sets
     * it to 1.
     */
    val countLiveData = MutableLiveData(ZERO)
    /**
     * awardDialog returns this same instance. The first access to either creates the dialog and
     * registers this view model as its listener.
     */
    val service by lazy {
        AwardDialog().apply {
            listener = this@PhraseViewModel
        }
    }

    /**
     * The two loads are separate coroutines, so neither waits for the other and their finishing
     * order is not fixed.
     */
    init {
        launch {
            loadPhrases()
        }

        launch {
            loadPhraseData()
        }
    }

    /**
     * Returns the first tag whose filter matches the current state's title.
     */
    fun findSelectedPhrase(): ScanOptions? {
        var phrase: ScanOptions? = null
        val snapshot = stateLiveData.value
        // Returns null after logging when no state has been published yet. It also returns null
        // when no tag matches.
        if (null == snapshot) {
            Log.i(
                StringDecoder.decode(byteArrayOf(), 140),
                StringDecoder.decode(byteArrayOf(), 191)
            )
            return null
        }
        for (item in snapshot.tags) {
            if (item.filter == snapshot.title) {
                phrase = item
                break
            }
        }
        return phrase
    }

    /**
     * Only logs the amount, timer and type; no state changes here.
     */
    override fun onAward(amount: Float, timer: Int, type: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 43)
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(byteArrayOf(), 147))
        builder.append(amount)
        StringDecoder.oooO0oO0(byteArrayOf(), 7, builder, timer)
        Log.i(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 153))
                .append(type).toString()
        )
    }

    fun showToast(message: String) {
        BaseComponent
            .baseAppComponent
            .application()
            .let { application ->
                Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
            }
    }

    override fun finish(timer: Float) {
        Log.i(
            StringDecoder.decode(byteArrayOf(), 238),
            StringDecoder.decode(byteArrayOf(), 1) + isPremium +
                StringDecoder.decode(byteArrayOf(), 6) + timer
        )
        launch {
            // Publish the progress kind and give the UI a moment before continuing
            if (timer > 0) {
                // 1 marks a premium round and 2 a non-premium one. Nothing is published, and there
                // is no pause, when timer is 0 or below.
                progressLiveData.value = if (isPremium) 1 else 2
                delay(300L)
            }
            // Premium rounds reload the data and bump the round counter
            if (isPremium) {
                // Launched on its own so the counter update below doesn't wait for the reload.
                this@PhraseViewModel.launch {
                    loadPhraseData()
                }
                // For example, 3 becomes 4.
                countLiveData.value = (countLiveData.value ?: ZERO) + 1
            }
        }
    }

}
