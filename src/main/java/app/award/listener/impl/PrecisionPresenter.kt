/*
 * Loads a numeric value from a remote JSON endpoint, caches it in value, and hands it to the
 * caller's callback. On a null response, a conversion failure or a request error it falls back to
 * defaultValue. A non-null response also sets scale from the matching Decimal unit and updates the
 * upper and lower bounds. The request is tracked in the CompositeDisposable held by
 * downloaderLazy, and its results arrive on the Android main thread. Separately, resolveSelected
 * derives selectedItem from the current ModelSwitcher model.
 */
package app.award.listener.impl

import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder as oOO0o00O
import app.base.BaseComponent
import app.base.lib.core.net.http.client.PageDatabase
import app.image.log.Logger as LogUtil
import app.image.log.Logger.AdLogger
import text.decode.StringDecoder as EncodedTextDecoder
import app.ui.anim.coin.ModelSwitcher
import app.util.time.JsonParser
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.award.listener.impl.PageIndexer as ChildClickEvent

class PrecisionPresenter(owner: Any? = null) {
    var defaultItem: ChildClickEvent? = null
    private var selectedItem: ChildClickEvent? = null
    val gson: Gson = BaseComponent.baseAppComponent.gson()
    val valueObservable = MutableLiveData<Float>()
    /**
     * Zero means not loaded yet. loadPrecision only makes a request while this is 0f, so a loaded
     * value of 0 triggers a new request on the next call.
     */
    var value = 0f
    val rewardId get() = value
    val logger get() = getView()
    val disposables get() = downloaderLazy
    /**
     * Listeners are kept in the order they were added and are called only by notifyListeners;
     * loadPrecision does not call them.
     */
    private val listeners = mutableListOf<(Float) -> Unit>()

    fun addListener(listener: (Float) -> Unit) = listeners.add(listener)

    /** Hands the loaded balance to each listener. */
    fun notifyListeners(value: Float) = listeners.forEach { it(value) }

    var defaultValue = 0f

    /**
     * Stays 0f until applyScale runs, which happens only after a non-null response.
     */
    var scale = 0f
    var upperBound = 100f
    var lowerBound = 100f
    var precision = Decimal.THREE_DECIMAL

    /**
     * If this is null, loadPrecision neither makes a request nor invokes its callback.
     */
    private var downloaderLazy: io.reactivex.rxjava3.disposables.CompositeDisposable? =
        io.reactivex.rxjava3.disposables.CompositeDisposable()

    companion object {
        // Lets callers outside the instance reach the private applyScale.
        fun applyScale(presenter: PrecisionPresenter, decimal: Decimal) = presenter.applyScale(decimal)

        init {
            EncodedTextDecoder.decode(byteArrayOf(), 200)
        }
    }

    // Model ordinals 0-4 use the default item, ordinal 5 clears the selection.
    fun resolveSelected(): ChildClickEvent? {
        // Ordinals above 5 match no branch, so the previous selection is returned unchanged.
        when (ModelSwitcher.model.ordinal) {
            0, 1, 2, 3, 4 -> {
                selectedItem = defaultItem
            }

            5 -> {
                selectedItem = null
            }
        }
        return selectedItem
    }

    fun getView(): AdLogger = LogUtil.getLogger(oOO0o00O.decode(byteArrayOf(), 135))

    // Maps the precision's position in Decimal to its display scale.
    private fun applyScale(decimal: Decimal) {
        // For example, ordinal 2 gives 100f, and any ordinal past 3 throws.
        scale = when (decimal.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun loadPrecision(callback: (Float) -> Unit) {
        // On the cached path the callback runs synchronously, and bounds, scale and
        // valueObservable are left alone.
        if (value != 0f) {
            callback(value)
            return
        }

        downloaderLazy?.let {
            val url = EncodedTextDecoder.decode(byteArrayOf(), 255)
            val request =
                PageDatabase.getInstance().get(url)
                    .execute(JsonParser<AdPresenter, AdPresenter>(url, AdPresenter::class.java))
            it.add(
                request
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ adPresenter ->
                        if (adPresenter != null) {
                            // A null initialValue or a conversion that throws both fall back to
                            // defaultValue; the exception message is only logged.
                            value = try {
                                adPresenter.initialValue?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                this@PrecisionPresenter.getView()
                                    .debug(oOO0o00O.decode(byteArrayOf(), 159) + e.message)
                                defaultValue
                            }
                            // Picks the first Decimal whose unit equals the response unit, or
                            // THREE_DECIMAL when none matches, so scale is always set on this
                            // path.
                            applyScale(Decimal.values().firstOrNull { decimal ->
                                decimal.unit == adPresenter.unit
                            } ?: Decimal.THREE_DECIMAL)
                            // A missing or unconvertible bound keeps its current value rather than
                            // resetting to a default.
                            upperBound = try {
                                adPresenter.upperBound?.toFloat() ?: upperBound
                            } catch (e: Exception) {
                                this@PrecisionPresenter.getView()
                                    .debug(EncodedTextDecoder.decode(byteArrayOf(), 68) + e.message)
                                upperBound
                            }
                            lowerBound = try {
                                adPresenter.lowerBound?.toFloat() ?: lowerBound
                            } catch (e: Exception) {
                                this@PrecisionPresenter.getView()
                                    .debug(EncodedTextDecoder.decode(byteArrayOf(), 255) + e.message)
                                lowerBound
                            }
                            // setValue must run on the main thread, which observeOn above ensures.
                            // Observers see the new value before the callback runs.
                            valueObservable.setValue(value)
                            this@PrecisionPresenter.getView()
                                .debug(EncodedTextDecoder.decode(byteArrayOf(), 174) + value)
                            callback(value)
                        } else {
                            // A null response skips scale and bounds and does not update
                            // valueObservable.
                            value = defaultValue
                            callback(value)
                        }
                    }, { error ->
                        this@PrecisionPresenter.getView()
                            .error(oOO0o00O.decode(byteArrayOf(), 110) + error.message)
                        // On a request error the callback still runs with defaultValue, so every
                        // request made ends by invoking the callback.
                        value = defaultValue
                        callback(value)
                    })
            )
        }
    }
}
