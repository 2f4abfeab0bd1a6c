/*
 * Holds one lazily created, process-wide map from string keys to PanelController objects, with
 * start and enable flags, timeout and retry settings, and LiveData carrying the latest SlotConfig
 * result.
 */
package app.fragment.router

import androidx.lifecycle.MutableLiveData
import text.decode.StringDecoder as EncodedTextDecoder
import app.download.model2.Result2
import app.view.card.PanelController
import app.view.card.SlotConfig

class ComponentRegistry {

    var entries: MutableMap<String, PanelController> = androidx.collection.ArrayMap()

    /**
     * A second registration under the same key replaces the first; returning this lets calls be
     * chained.
     */
    fun register(key: String, controller: PanelController): ComponentRegistry {
        entries[key] = controller
        return this
    }

    fun getEntry(key: String): PanelController? = entries[key]

    companion object {
        private val lazyInstance = lazy { ComponentRegistry() }

        init {
            EncodedTextDecoder.decode(byteArrayOf(), 15)
        }

        /**
         * shared and instance both delegate here, so all three return the same object.
         */
        fun getInstance(): ComponentRegistry = lazyInstance.value

        val shared: ComponentRegistry get() = getInstance()

        @get:JvmName("instanceValue")
        val instance: ComponentRegistry
            get() = getInstance()
    }


    var started = false
    val isStarted: Boolean get() = started

    val pendingState = MutableLiveData<Result2<SlotConfig>>()

    /**
     * Null when nothing has been posted yet or the posted Result2 holds a null value.
     */
    fun getCurrent(): SlotConfig? = pendingState.value?.value

    @get:JvmName("currentSlot")
    val current: SlotConfig? get() = getCurrent()

    var enabled = true
    var timeoutMillis = 180000L
    fun getTimeoutSpan(): Long = timeoutMillis
    var retryCount = 1
    var maxRetries = 3
}
