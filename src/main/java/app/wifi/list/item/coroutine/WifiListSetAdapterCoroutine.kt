/*
 * Puts a new list into the fragment's adapter and redraws it, waiting 500 ms first when the
 * previous update was under 500 ms ago.
 */
package app.wifi.list.item.coroutine

import text.decode.StringDecoder as StringDecryptor
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment
import kotlinx.coroutines.delay

suspend fun WifiListSetAdapterCoroutine(fragment: WifiListFragment, list: List<Any>) {
    fragment.apply {
        val currentTime = System.currentTimeMillis()
        // For example, with lastUpdateTime 1000 and now 1300, the gap is 300, so the update waits
        // 500 ms.
        if (currentTime - lastUpdateTime < 500) {
            delay(500)
        } else {
            delay(0)
        }
        // Encoded lookup on the list view; the adapter is attached when it yields null
        if (StringDecryptor.callEncoded(byteArrayOf(), 250, mBinding.recyclerView) == null) {
            mBinding.recyclerView.adapter = adapter
        }
        adapter.items = list
        adapter.notifyDataSetChanged()

        // This stores the time taken before the delay, not after it.
        lastUpdateTime = currentTime
    }
}
