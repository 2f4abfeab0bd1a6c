/*
 * Keeps one shared, ordered list of selected download tasks and republishes it through LiveData
 * after every change. Each method edits selectedItems first and then posts that same list object,
 * so observers see the state after the edit. The shared instance is created lazily on first access
 * through either instance or getInstance.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.download.model2.DownloadTask
import text.decode.StringDecoder

/**
 * 全局选择状态管理器
 */
class SelectionManager {

    val selectedItems: ArrayList<DownloadTask> = arrayListOf()
    val selectedLive = MutableLiveData<List<DownloadTask>>()

    /**
     * Membership is decided by equals, so an equal task that is a different object still toggles
     * the stored entry.
     */
    fun toggleItem(task: DownloadTask) {
        if (selectedItems.contains(task)) {
            selectedItems.remove(task)
        } else {
            selectedItems.add(task)
        }
        selectedLive.postValue(selectedItems)
    }

    /**
     * With selectAll true, matching tasks are moved to the end in the given order; with false,
     * only missing ones are appended. Example: selected [A,B,C] and tasks [C,A] give [B,C,A] with
     * true and stay [A,B,C] with false.
     */
    fun addOrRemoveAll(tasks: List<DownloadTask>, selectAll: Boolean) {
        if (selectAll) {
            // 先移除，再按传入顺序重新添加
            selectedItems.removeAll(tasks)
        }
        // 只添加尚未选中的任务，避免重复
        for (task in tasks) {
            if (!selectedItems.contains(task)) {
                selectedItems.add(task)
            }
        }
        selectedLive.postValue(selectedItems)
    }

    fun removeItem(task: DownloadTask) {
        if (selectedItems.contains(task)) {
            selectedItems.remove(task)
        }
        // Posts even when the task was not selected, so observers are notified on every call.
        selectedLive.postValue(selectedItems)
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLive.postValue(selectedItems)
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: SelectionManager by lazy(LazyThreadSafetyMode.NONE) { SelectionManager() }

        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }

        fun getInstance(): SelectionManager = instance
    }
}
