/*
 * Holds the three connection steps and the live data the dialog observes: the step list, the
 * revision of the last changed step and a progress value. Steps are changed in place, so observers
 * learn of a change through indexLiveData, not itemsLiveData. ConnectingContinuation drives the
 * steps and calls connectFinish to end the attempt.
 */
package app.wifi.connecting.dialog

import text.decode.StringDecoder
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import app.base.databinding.BaseViewModel
import app.progress.scope.ScopeUtil.launchSafely
import app.content.keys.SizedContentKey
import app.wifi.data.WifiRepository
import text.decode.StringDecoder as StringCodec
import kotlinx.coroutines.Job

/**
 * ViewModel for WiFi connecting dialog
 * Handles WiFi connection steps and state
 */
class ConnectingViewModel(
    val repository: WifiRepository
) : BaseViewModel() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Whatever job is stored here is cancelled when the view model is cleared.
     */
    var job: Job? = null
    val itemsLiveData: MutableLiveData<List<SizedContentKey>> = MutableLiveData()
    /**
     * Carries the revision of the step just changed; AdapterRefreshObserver ignores the value and
     * redraws all rows.
     */
    val indexLiveData: MutableLiveData<Int> = MutableLiveData()
    val progressLiveData: MutableLiveData<Float> = MutableLiveData()

    init {
        // Initialize connection steps list
        val stepsList = mutableListOf(
            SizedContentKey(type = 1, path = StringDecoder.decode(byteArrayOf(), 39)),
            SizedContentKey(type = 2, path = StringCodec.decode(byteArrayOf(), 156)),
            SizedContentKey(type = 3, path = StringCodec.decode(byteArrayOf(), 69)),
        )

        itemsLiveData.value = stepsList
    }

    /**
     * Cancels the job if one is set
     */
    override fun onCleared() {
        job?.cancel()
    }

    fun getItems(): List<SizedContentKey>? {
        return itemsLiveData.value
    }

    /**
     * Handles connection completion
     * @param dialog Dialog fragment to dismiss
     * @param success Whether connection succeeded
     */
    fun connectFinish(dialog: DialogFragment, success: Boolean) {
        launchSafely {
            getItems()?.forEach { item ->
                if (item.type == 3) {
                    // Type 3 ends at level 3 on success and level 2 on failure.
                    item.level = if (success) 3 else 2
                    indexLiveData.value = item.revision
                }
            }

            dialog.dismissAllowingStateLoss()
        }
    }
}
