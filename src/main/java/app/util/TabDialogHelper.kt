/*
 * Builds the pieces of the download pages' tab bars and the delete confirmation dialog. The id
 * lists and the tab holder lists are freshly created on every call. The holder lists from the
 * create methods are meant for createTxTab, which wraps them in a TxTab. showSelectDialog builds
 * its colored message with colorText and shows it as a NormalDialogFragment.
 */
package app.util

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.download.model2.DownloadTask
import app.clean.model.Target as FeedItemHolder
import app.base.BaseComponent
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

/**
 * 对话框工具
 */
class TabDialogHelper {

    /**
     * Returns a new list on each call, so a caller that changes it does not affect others;
     * docMimeTypes reads it anew on every access.
     */
    fun getTabIds(): ArrayList<Int> {
        return arrayListOf(
                4,
                8)
    }

    fun getSecondTabIds(): ArrayList<Int> {
        return arrayListOf(
                1,
                2)
    }

    // The document pages' tab codes: the first sorts by size, the second by time
    val docMimeTypes: ArrayList<Int> get() = getTabIds()
    /**
     * Like docMimeTypes, returns a new list of 1 and 2 on every access.
     */
    val favoriteMimeTypes: ArrayList<Int> get() = getSecondTabIds()

    /**
     * 创建 Tab 信息
     */
    fun createTabs(actionChecked: () -> Unit, actionUnchecked: () -> Unit): List<FeedItemHolder> {
        // Always exactly two holders: the first built with true and actionChecked, the second with
        // false and actionUnchecked.
        val feedItemHolders: MutableList<FeedItemHolder> = arrayListOf()
        feedItemHolders.add(FeedItemHolder(ByteStringDecoder.decode(byteArrayOf(), 99), true, actionChecked))
        feedItemHolders.add(FeedItemHolder(ByteStringDecoder.decode(byteArrayOf(), 77), false, actionUnchecked))
        return feedItemHolders
    }

    fun createAltTabs(actionChecked: () -> Unit, actionUnchecked: () -> Unit): List<FeedItemHolder> {
        val feedItemHolders: MutableList<FeedItemHolder> = arrayListOf()
        feedItemHolders.add(FeedItemHolder(ByteStringDecoder.decode(byteArrayOf(), 86), true, actionChecked))
        feedItemHolders.add(FeedItemHolder(StringDecoder.decode(byteArrayOf(), 15), false, actionUnchecked))
        return feedItemHolders
    }

    /**
     * Same labels, flags and callbacks as createAltTabs.
     */
    fun createStatusTabs(actionChecked: () -> Unit, actionUnchecked: () -> Unit): List<FeedItemHolder> =
        createAltTabs(actionChecked, actionUnchecked)

    fun showSelectDialog(activity: FragmentActivity, selectedTasks: List<DownloadTask>, onToDeleteClicked: () -> Unit,
            onDeleteExitedClicked: () -> Unit, fromAStr: String) {
        // The count and fromAStr are joined without a separator, so 3 tasks with "x" show "3x".
        // Color.parseColor throws IllegalArgumentException if a decoded color string cannot be
        // parsed.
        val dialogContent: SpannableStringBuilder = SpannableStringBuilder()
                .append(ByteStringDecoder.decode(byteArrayOf(), 76))
                .append(colorText(selectedTasks.size.toString() + fromAStr, Color.parseColor(StringDecoder.decode(byteArrayOf(), 137)))) // 选中的数量
                .append(colorText(ByteStringDecoder.decode(byteArrayOf(), 20), Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 145))))
        // After the title, content and two labels, the callbacks are passed in this order:
        // onToDeleteClicked, then onDeleteExitedClicked.
        val dialog =
            NormalDialogFragment.newInstance(NormalDialogFragment.DialogBean(ByteStringDecoder.decode(byteArrayOf(), 21), dialogContent,
                ByteStringDecoder.decode(byteArrayOf(), 44), ByteStringDecoder.decode(byteArrayOf(), 65), onToDeleteClicked,
                onDeleteExitedClicked))
        dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 6))
    }

    fun createTxTab(altTabName: String, feedItemHolders: List<FeedItemHolder>): TxTab {
        // Uses the application context from BaseComponent rather than an activity.
        val txTab = TxTab(BaseComponent.baseAppComponent.application())
        txTab.setupWithTabLayout(TxTab.TabData(altTabName, feedItemHolders))
        return txTab
    }
}
