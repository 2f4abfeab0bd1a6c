/*
 * Serves lists of feature cards, each an id plus an enabled flag, and saves card lists as JSON in
 * MMKV through the SyncStore interface. Fixed id lists build the cards that loadDirty and
 * loadDeleted return, and isEnabled sets each card's flag from one shared list of blocked ids.
 * upsertAll and markSynced write Gson JSON under keys produced by StringDecoder. loadConflicts
 * reads stored JSON back and uses built-in defaults when that is empty or cannot be parsed. All
 * storage work runs on Dispatchers.IO inside suspend functions, so callers need a coroutine.
 */
package app.home.impl

import text.decode.StringDecoder
import net.qandroidgu.uuctsbanana.R
import app.cleanup.tools.model.CleanupToolItem
import com.google.gson.reflect.TypeToken
import app.network.config.Event as FeedItemHolder
import app.network.config.ParcelableServerConfig
import app.network.config.Event as Update
import app.notify.ui.DebugLogger
import app.lifecycle3.MmkvStore as StorageManager
import app.sync.store.SyncStore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeDataImpl : SyncStore {

    companion object {
        @JvmField
        val ZERO = 0

        init {
            // Runs once, when the class is first loaded, and the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 174)
        }
    }

    // Cleanup tools and a fixed set of function ids are reported as disabled.
    private fun isEnabled(itemId: Int) =
        !arrayListOf(
            211,
            711,
            111,
            511,
            611,
            411,
            811,
            311,
            1,
            2,
            6,
            11,
            13,
            14,
            15,
            16,
            17
        ).contains(itemId)

    /**
     * Maps a card id to its drawable resource; ids with no branch, such as 7 or 12, fall through
     * to the qq icon.
     */
    override fun computeBackoff(iconKey: Int): Int {
        return when (iconKey) {
            1 -> R.drawable.ic_func_phone_speed
            2 -> R.drawable.ic_func_cool_down
            3 -> R.drawable.ic_func_wechat
            4 -> R.drawable.ic_func_network_test
            5 -> R.drawable.ic_func_shortvideo
            6 -> R.drawable.ic_func_camera_check
            8 -> R.drawable.ic_func_esidual_clean
            9 -> R.drawable.ic_func_signal_boost
            10 -> R.drawable.ic_func_junk_clean
            11 -> R.drawable.ic_func_security_check
            13 -> R.drawable.ic_func_power_speed
            14 -> R.drawable.ic_func_prevent_wifi_squ
            15 -> R.drawable.ic_func_hot_share
            16 -> R.drawable.ic_func_caton_opt
            17 -> R.drawable.ic_func_tools
            18 -> R.drawable.ic_func_album
            19 -> R.drawable.ic_func_envelope_test
            20 -> R.drawable.ic_func_app_manager
            else -> R.drawable.ic_func_qq
        }
    }

    /**
     * Returns six cards in the order below; every one of these ids is in the isEnabled block list,
     * so all six come back with enabled false.
     */
    override suspend fun loadDirty(): List<FeedItemHolder> = withContext(Dispatchers.IO) {
        val listCards = arrayListOf(
            15,
            13,
            14,
            2,
            6,
            11
        )

        val cardsArr = arrayListOf<FeedItemHolder>()

        // Builds a fresh list on each call, one card per id, keeping list order.
        listCards.forEach { index ->
            cardsArr.add(
                FeedItemHolder(
                    id = index,
                    enabled = isEnabled(index)
                )
            )
        }
        cardsArr
    }

    /**
     * Returns thirteen cards; ids 16, 1 and 17 are in the block list and come out disabled, while
     * 10 and the other nine come out enabled.
     */
    override suspend fun loadDeleted(): List<FeedItemHolder> = withContext(Dispatchers.IO) {
        val listCards = arrayListOf(
            16,
            1,
            17,
            10,
            18,
            9,
            20,
            19,
            8,
            4,
            5,
            3,
            7
        )

        val cardsArr = arrayListOf<FeedItemHolder>()

        listCards.forEach { index ->
            if (arrayListOf(
                    211, 711,
                    111, 511,
                    611, 411,
                    811, 311,
                ).contains(index)
            ) {
                // Ids in the cleanup-tool set are wrapped as CleanupToolItem and added to the same
                // list as the other cards.
                cardsArr.add(
                    CleanupToolItem(
                        id = index,
                        enabled = isEnabled(index)
                    )
                )
            } else {
                cardsArr.add(
                    FeedItemHolder(
                        id = index,
                        enabled = isEnabled(index)
                    )
                )
            }
        }
        cardsArr
    }

    /**
     * Serializes the list with a new Gson instance; if that throws, the trace is printed and an
     * empty string is stored instead, and the call still returns true.
     */
    override suspend fun upsertAll(template: List<FeedItemHolder>): Boolean = withContext(Dispatchers.IO) {
        var workerTag: String? = try {
            Gson().toJson(template)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (workerTag == null) {
            workerTag = ""
        }
        StorageManager.getInstance().mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 74),
            workerTag
        )
        true
    }

    /**
     * Always returns an empty list.
     */
    override suspend fun loadPending(): List<ParcelableServerConfig> {
        return emptyList()
    }

    /**
     * Ignores its argument and always returns false.
     */
    override suspend fun markFailed(srcTag: List<ParcelableServerConfig>): Boolean {
        return false
    }

    /**
     * Follows the same steps as upsertAll but stores the JSON under the key decoded with 199; a
     * list that fails to serialize still stores an empty string and returns true.
     */
    override suspend fun markSynced(
        configJson: List<FeedItemHolder>
    ): Boolean = withContext(Dispatchers.IO) {
        var renameConfigs: String? = try {
            Gson().toJson(configJson)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (renameConfigs == null) {
            renameConfigs = ""
        }
        StorageManager.getInstance().mmkv.encode(
            StringDecoder.decode(byteArrayOf(), 199),
            renameConfigs
        )
        true
    }

    /**
     * Reads the stored JSON, which is an empty string when the key is absent, logs it, and parses
     * it as a card list.
     */
    override suspend fun loadConflicts(): List<Update> = withContext(Dispatchers.IO) {
        val json: String = StorageManager.getInstance().mmkv.decodeString(
            StringDecoder.decode(byteArrayOf(), 63),
            ""
        )
        DebugLogger.log(
            StringDecoder.decode(byteArrayOf(), 248),
            StringDecoder.decode(byteArrayOf(), 62) + json
        )
        var cardsArr: List<Update>? = null
        if (json.isNotEmpty()) {
            val type = object : TypeToken<List<Update>>() {}.type
            var tmpList: List<Update>? = null
            try {
                // Malformed JSON throws here; the trace is printed and tmpList stays null, which
                // sends control to the defaults below.
                tmpList = Gson().fromJson<List<Update>>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cardsArr = tmpList
        }
        // Fall back to the default cards when nothing usable was stored.
        if (cardsArr == null || cardsArr.isEmpty()) {
            // The defaults are ids 13, 14 and 16, all in the block list, so an empty or unreadable
            // store yields three disabled cards.
            val listCards = arrayListOf(
                13,
                14,
                16
            )

            val defaultCards = arrayListOf<Update>()

            listCards.forEach { index ->
                defaultCards.add(
                    Update(
                        id = index,
                        enabled = isEnabled(index)
                    )
                )
            }
            cardsArr = defaultCards
        }
        cardsArr
    }

    /**
     * Always returns null rather than an empty list, so callers must handle null.
     */
    override suspend fun loadUpdates(): List<Update>? {
        return null
    }
}
