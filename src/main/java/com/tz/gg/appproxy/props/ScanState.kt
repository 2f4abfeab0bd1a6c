/*
 * Builds a debug console screen that shows one text row for each part of the current proxy state:
 * delays, trace, type settings, record count, snapshot, service, window messages and several
 * limit-governed features. createItems puts the rows together in a fixed order, and the base
 * fragment shows them in the RecyclerView taken from the binding. Each row extends StateItem. Its
 * loadText reads StateStore.current(), picks its slice with dataOf, and calls format only when
 * both are non-null. Several format methods also await an integer from KvStoreProvider and print
 * it next to the configured limit.
 */
package com.tz.gg.appproxy.props

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.format.BaseConsoleFragment
import com.base.kv.store.data.impl.api.KvStoreProvider
import com.tz.gg.appproxy.config.bean.WinMsg
import com.tz.gg.appproxy.databinding.PppLayoutConsoleListBinding
import com.tz.gg.appproxy.state.ProxyState
import com.tz.gg.appproxy.state.bean.ProxyConfig
import com.tz.gg.appproxy.state.bean.RecordGroup
import com.tz.gg.appproxy.state.bean.Snapshot
import com.tz.gg.appproxy.state.bean.TraceInfo
import com.tz.gg.appproxy.state.bean.TypeSettings
import com.tz.gg.appproxy.state.store.StateStore
import com.tz.gg.appproxy.task.TaskRunner
import text.decode.StringDecoder as TextAppender
import text.decode.StringDecoder as TextCodec
import lib.async.core.ext.await
import text.decode.StringDecoder as StringCodec

class ScanState : BaseConsoleFragment() {

    /**
     * Helper shared by the config rows below. Callers reach it only through ?.let, so a null entry
     * list stays null instead of becoming a string. With the default ", " separator, two entries A
     * and B give "A, B".
     */
    companion object {
        // An empty list is shown as an empty string.
        private fun joinEntries(list: List<ProxyConfig.Entry>): String =
            if (list.isEmpty()) "" else list.joinToString(transform = { it.toString() })
    }

    /**
     * Assigned only in createBinding. Reading it before then throws
     * UninitializedPropertyAccessException, so recyclerView and onActivityCreated depend on
     * createBinding having already run.
     */
    lateinit var binding: PppLayoutConsoleListBinding

    /**
     * Rows appear in the order of these calls, so reordering the addItem lines reorders the
     * screen. Thirteen rows are requested here.
     */
    override suspend fun createItems(): ArrayList<BaseConsoleFragment.Item> {
        val list = ArrayList<BaseConsoleFragment.Item>(16)
        addItem(list, FirstDelayCi())
        addItem(list, TraceItem())
        addItem(list, TypeSettingsItem())
        addItem(list, RecordCountItem())
        addItem(list, SnapshotItem())
        addItem(list, ServiceItem())
        addItem(list, WinMsgItem())
        addItem(list, ShowLimitItem())
        addItem(list, PopupItem())
        addItem(list, TaskItem())
        addItem(list, GuardItem())
        addItem(list, NoticeItem())
        addItem(list, ExtraItem())
        return list
    }

    /**
     * Supplies the list that the base fragment fills. It goes through binding, so it is only
     * usable after createBinding.
     */
    override fun recyclerView(): RecyclerView = binding.recyclerView

    /**
     * Sets the title on the binding after the base class has finished its own setup.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.title = TextCodec.decode(byteArrayOf(), 59)
    }

    /**
     * Inflates with attachToParent false, so the view is not added to group here. The result is
     * kept in binding for recyclerView and the title.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return PppLayoutConsoleListBinding.inflate(inflater, group, false).also {
            binding = it
        }
    }

    /**
     * Item whose text is built from the current state; a fixed text is shown
     * when there is no state or the state has no data for this item.
     */
    abstract class StateItem<F>(title: CharSequence) : BaseConsoleFragment.TextItem(title) {

        /**
         * There are two separate fallback texts. One is for when StateStore holds no state at all,
         * the other for when a state exists but dataOf returns null. format runs only when both
         * are present, so subclasses never need to null-check their data.
         */
        override suspend fun loadText(): CharSequence {
            val state = StateStore.current() ?: return StringCodec.decode(byteArrayOf(), 96)
            val data = dataOf(state) ?: return StringCodec.decode(byteArrayOf(), 60)
            return format(state, data)
        }

        /**
         * Picks this row's slice of the state. Returning null makes loadText show the no-data text
         * and skips format entirely.
         */
        abstract fun dataOf(state: ProxyState): F?

        abstract suspend fun format(state: ProxyState, data: F): CharSequence
    }

    /**
     * Base for every row that reads ProxyConfig. All of them share the no-data fallback whenever
     * state.config is null.
     */
    abstract class ConfigItem(title: CharSequence) : StateItem<ProxyConfig>(title) {
        override fun dataOf(state: ProxyState): ProxyConfig? = state.config
    }

    class FirstDelayCi : ConfigItem(TextCodec.decode(byteArrayOf(), 193)) {

        /**
         * Builds "name:delay" on the TaskRunner and suspends until it finishes. For example, a
         * name x with delay 300 gives "x:300".
         */
        suspend fun getDelayStatus(delay: Long, name: String): String {
            return TaskRunner.get().submit { "$name:$delay" }.await()
        }

        /**
         * The six delays are awaited one after another, so the six TaskRunner submissions run in
         * sequence, not in parallel. The first result seeds the builder, the next ones are joined
         * by TextAppender, and appendLast closes the text.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val first = getDelayStatus(data.firstDelay, StringCodec.decode(byteArrayOf(), 86))
            val second = getDelayStatus(data.secondDelay, StringCodec.decode(byteArrayOf(), 86))
            val third = getDelayStatus(data.thirdDelay, StringCodec.decode(byteArrayOf(), 59))
            val fourth = getDelayStatus(data.fourthDelay, StringCodec.decode(byteArrayOf(), 176))
            val fifth = getDelayStatus(data.fifthDelay, TextCodec.decode(byteArrayOf(), 200))
            val sixth = getDelayStatus(data.sixthDelay, StringCodec.decode(byteArrayOf(), 155))
            val builder = TextAppender.start(first)
            TextAppender.appendPair(byteArrayOf(), 6, builder, second)
            TextAppender.appendPair(byteArrayOf(), 89, builder, third)
            TextAppender.appendPair(byteArrayOf(), 205, builder, fourth)
            TextAppender.appendEntry(byteArrayOf(), 63, builder, fifth)
            return TextAppender.appendLast(byteArrayOf(), 95, builder, sixth)
        }
    }

    /**
     * Shows the trace's own toString, then its lastValue, ending with a closing bracket.
     */
    class TraceItem : StateItem<TraceInfo>(StringCodec.decode(byteArrayOf(), 102)) {
        override fun dataOf(state: ProxyState): TraceInfo? = state.trace

        override suspend fun format(state: ProxyState, data: TraceInfo): CharSequence =
            "$data${StringCodec.decode(byteArrayOf(), 200)}${data.lastValue}]"
    }

    class TypeSettingsItem : StateItem<TypeSettings>(TextCodec.decode(byteArrayOf(), 165)) {
        override fun dataOf(state: ProxyState): TypeSettings? = state.typeSettings

        /**
         * Appends the type of four settings in a fixed order. A missing setting makes ?.type null,
         * and StringBuilder.append of null writes the text "null" in that slot.
         */
        override suspend fun format(state: ProxyState, data: TypeSettings): CharSequence {
            val builder = StringBuilder().append(TextCodec.decode(byteArrayOf(), 197))
                .append(data.first?.type).append(StringCodec.decode(byteArrayOf(), 113))
                .append(data.second?.type).append(TextCodec.decode(byteArrayOf(), 116))
                .append(data.third?.type).append(TextCodec.decode(byteArrayOf(), 237))
            return TextAppender.finishWith(builder, data.fourth?.type, '}')
        }
    }

    class RecordCountItem : StateItem<RecordGroup>(TextCodec.decode(byteArrayOf(), 136)) {
        override fun dataOf(state: ProxyState): RecordGroup? = state.recordGroup

        /**
         * A null records list counts as 0, so a missing list and an empty list produce the same
         * row.
         */
        override suspend fun format(state: ProxyState, data: RecordGroup): CharSequence =
            StringCodec.decode(byteArrayOf(), 110) + (data.records?.size ?: 0)
    }

    class SnapshotItem : StateItem<Snapshot>(TextCodec.decode(byteArrayOf(), 199)) {
        override fun dataOf(state: ProxyState): Snapshot? = state.snapshot

        /**
         * Wraps the snapshot's toString in braces.
         */
        override suspend fun format(state: ProxyState, data: Snapshot): CharSequence = "{$data}"
    }

    class ServiceItem : ConfigItem(TextCodec.decode(byteArrayOf(), 88)) {
        /**
         * Name and action go through appendPair, then the version follows a separator. format does
         * not check any of these three values for null itself.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val name = data.serviceName
            val action = data.serviceAction
            val builder = StringBuilder()
            TextAppender.appendPair(byteArrayOf(), 229, builder, name)
            TextAppender.appendPair(byteArrayOf(), 216, builder, action)
            return builder.append(StringCodec.decode(byteArrayOf(), 9))
                .append(data.serviceVersion).toString()
        }
    }

    class WinMsgItem : StateItem<List<WinMsg>>(TextCodec.decode(byteArrayOf(), 140)) {
        override fun dataOf(state: ProxyState): List<WinMsg>? = state.winMsgs

        override suspend fun format(state: ProxyState, data: List<WinMsg>): CharSequence {
            // data is never null here, since loadText filters that out. An empty list still
            // returns early with its own text, so the counting below always sees at least one
            // message.
            if (data.isNullOrEmpty()) {
                return TextCodec.decode(byteArrayOf(), 106)
            }
            // count of messages per category type
            val map = ArrayMap<String, Int>(4)
            // Counts messages per cateType. The first occurrence of a type reads null and starts
            // from 0, so messages of types a, b, a give a=2 and b=1.
            data.forEach {
                val count = map[it.cateType] ?: 0
                map[it.cateType] = count + 1
            }
            val builder = StringBuilder()
            // ArrayMap iterates in its own key-hash order, not the order the messages arrived. The
            // separator goes only between pairs, because the builder is empty only on the first
            // pass.
            map.entries.forEach {
                if (builder.isNotEmpty()) {
                    builder.append(StringCodec.decode(byteArrayOf(), 170))
                }
                builder.append(it.key)
                builder.append(StringCodec.decode(byteArrayOf(), 68))
                builder.append(it.value)
            }
            // The total message count comes first, then the per-type pairs, closed with a brace.
            // Three messages of types a, b, a show the total 3 followed by the a and b pairs.
            return TextCodec.decode(byteArrayOf(), 21) + data.size +
                TextCodec.decode(byteArrayOf(), 177) + builder.toString() + "}"
        }
    }

    class ShowLimitItem : ConfigItem(TextCodec.decode(byteArrayOf(), 249)) {
        /**
         * Shows the joined show entries, then a stored counter with the configured limit in
         * parentheses. A count of 2 with a limit of 5 ends in "2(5)".
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val limit = data.showLimit
            val store = KvStoreProvider.get()
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (62 xor bytes[0].toInt()).toByte()
            // The counter comes from the key-value store and is awaited, so this row's text waits
            // on a storage read.
            val count = store.getInt(String(bytes, Charsets.UTF_8)).await()
            // A null showEntries stays null here, so appendEntry receives null rather than an
            // empty string.
            val entries = data.showEntries?.let { joinEntries(it) }
            val builder = StringBuilder()
            TextAppender.appendEntry(byteArrayOf(), 254, builder, entries)
            return builder.append(TextCodec.decode(byteArrayOf(), 173)).append(count)
                .append('(').append(limit).append(')').toString()
        }
    }

    class PopupItem : ConfigItem(TextCodec.decode(byteArrayOf(), 4)) {
        /**
         * Shows the popup name, the joined popup entries, and the stored count followed by '(' and
         * popupLimit. finish then completes the text.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val entries = data.popupEntries?.let { joinEntries(it) }
            val store = KvStoreProvider.get()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (87 xor bytes[0].toInt()).toByte()
            // Awaits the stored popup counter before any text is built, so a slow read delays the
            // whole row.
            val count = store.getInt(String(bytes, Charsets.UTF_8)).await()
            val limit = data.popupLimit
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 99))
            builder.append(data.popupName)
            TextAppender.appendEntry(byteArrayOf(), 82, builder, entries)
            val result = builder.append(TextCodec.decode(byteArrayOf(), 229)).append(count)
                .append('(').append(limit)
            return TextAppender.finish(byteArrayOf(), 158, result)
        }
    }

    class TaskItem : ConfigItem(StringCodec.decode(byteArrayOf(), 35)) {
        /**
         * Reads serviceName and serviceAction from the same ProxyConfig that ServiceItem uses, so
         * both rows show identical service values.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val limit = data.taskLimit
            val store = KvStoreProvider.get()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (155 xor bytes[0].toInt()).toByte()
            val count = store.getInt(String(bytes, Charsets.UTF_8)).await()
            val name = data.taskName
            val serviceName = data.serviceName
            val serviceAction = data.serviceAction
            val extra = data.taskExtra
            val entries = data.taskEntries?.let { joinEntries(it) }
            val builder = StringBuilder()
            builder.append(StringCodec.decode(byteArrayOf(), 192))
            builder.append(data.taskId)
            TextAppender.appendPair(byteArrayOf(), 178, builder, name)
            TextAppender.appendPair(byteArrayOf(), 85, builder, entries)
            // The counter and limit follow the same count-then-"(limit" pattern as the show and
            // popup rows.
            builder.append(StringCodec.decode(byteArrayOf(), 20))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            TextAppender.appendPair(byteArrayOf(), 90, builder, serviceName)
            TextAppender.appendEntry(byteArrayOf(), 55, builder, extra)
            // Ends with serviceAction through appendLast, after the service name and the task
            // extra have been appended.
            return TextAppender.appendLast(byteArrayOf(), 91, builder, serviceAction)
        }
    }

    class GuardItem : ConfigItem(StringCodec.decode(byteArrayOf(), 250)) {
        /**
         * Reads two stored counters in sequence. The text prints them in reverse order of reading:
         * secondCount comes before firstCount.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val entries = data.guardEntries?.let { joinEntries(it) }
            val name = data.guardName
            val store = KvStoreProvider.get()
            val bytes = byteArrayOf()
            for (i in 14 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (163 xor bytes[0].toInt()).toByte()
            val firstCount = store.getInt(String(bytes, Charsets.UTF_8)).await()
            val countStore = KvStoreProvider.get()
            val countBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                countBytes[i] = (countBytes[i].toInt() xor countBytes[i - 1].toInt()).toByte()
            }
            countBytes[0] = (157 xor countBytes[0].toInt()).toByte()
            // readInt passes 0 as an explicit fallback, while the getInt call above takes no
            // default argument.
            val secondCount = countStore.readInt(String(countBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 219))
            builder.append(data.guardMode)
            builder.append(StringCodec.decode(byteArrayOf(), 87))
            builder.append(data.guardLevel)
            TextAppender.appendPair(byteArrayOf(), 154, builder, entries)
            TextAppender.appendEntry(byteArrayOf(), 196, builder, name)
            // guardMode and guardLevel lead, the entries and name follow through TextAppender, and
            // the two counters close the text before finish.
            val result = builder.append(TextCodec.decode(byteArrayOf(), 68)).append(secondCount)
                .append(TextCodec.decode(byteArrayOf(), 220)).append(firstCount)
            return TextAppender.finish(byteArrayOf(), 232, result)
        }
    }

    class NoticeItem : ConfigItem(TextCodec.decode(byteArrayOf(), 209)) {
        /**
         * Shows the notice type, the joined notice entries and one stored counter. There is no
         * limit value here, unlike the other counter rows.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val entries = data.noticeEntries?.let { joinEntries(it) }
            val store = KvStoreProvider.get()
            val bytes = byteArrayOf()
            for (i in 12 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (14 xor bytes[0].toInt()).toByte()
            val count = store.getInt(String(bytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(TextCodec.decode(byteArrayOf(), 87))
            builder.append(data.noticeType)
            TextAppender.appendPair(byteArrayOf(), 39, builder, entries)
            val result = builder.append(StringCodec.decode(byteArrayOf(), 72)).append(count)
            return TextAppender.finish(byteArrayOf(), 60, result)
        }
    }

    class ExtraItem : ConfigItem(StringCodec.decode(byteArrayOf(), 39)) {
        /**
         * String concatenation turns a null entries value into the text "null". An empty list
         * shows as nothing, because joinEntries returns an empty string for it.
         */
        override suspend fun format(state: ProxyState, data: ProxyConfig): CharSequence {
            val entries = data.extraEntries?.let { joinEntries(it) }
            return TextCodec.decode(byteArrayOf(), 180) + data.extraFlag +
                StringCodec.decode(byteArrayOf(), 182) + entries + "}"
        }
    }
}
