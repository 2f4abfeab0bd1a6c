/*
 * Builds a console screen that lists three labeled values and has a checkbox that stores an enable
 * flag in preferences. createBinding inflates the layout and wires the checkbox, and
 * getRecyclerView reads the list from that same binding, so createBinding must run first.
 * buildItems supplies the items. Each item goes through ValueItem.evaluate, which looks up the
 * active session and its info before handing both to the item's resolveValue.
 */
package app.cache.format

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.cache.R
import app.cache.common.clock.AppClock
import app.cache.support.AppProxy
import app.storage4.Preferences as PrefStore
import app.config.device.AppConfig
import app.config.device.SessionManager
import app.console.binding.ConsoleBinding
import app.console.config.ConsoleKeys
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder
import ads.config.codes2.NewsConfig
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment2 : JsonResponseConsumer() {

    companion object {

    }

    /**
     * Set only in createBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleBinding

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.nqdt_layout_console, group, false)

        // The stored state is restored before the listener is attached, so restoring it does not
        // write the value back; an unset key shows as unchecked.
        binding.checkBox.isChecked = PrefStore.getBoolean(ConsoleKeys.keyEnabled, false)
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            PrefStore.putBoolean(ConsoleKeys.keyEnabled, isChecked)
        }

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Items are added in the order in which they are listed: IdItem, DetailItem, DateItem.
     */
    override suspend fun buildItems(): ArrayList<JsonResponseConsumer.FeedItem> {
        val items = ArrayList<JsonResponseConsumer.FeedItem>(2)

        items.addItem(IdItem())
        items.addItem(DetailItem())
        items.addItem(DateItem())

        return items
    }

    abstract class ValueItem<F : Any>(name: CharSequence) : JsonResponseConsumer.FeedItemHolder(
        name
    ) {
        // Falls back to a placeholder text when there is no active session or it carries no info.
        override suspend fun evaluate(): CharSequence {
            val session = SessionManager.getActiveSession() ?: return StringDecoder.decode(byteArrayOf(), 158)
            val config = session.getSessionInfo() ?: return ByteStringDecoder.decode(byteArrayOf(), 202)

            // The cast to F is unchecked because of erasure, so info of another type fails only
            // when a subclass uses it as its concrete type.
            return resolveValue(session, config as F)
        }

        abstract suspend fun resolveValue(session: AppConfig, config: F): CharSequence
    }

    abstract class ConfigValueItem(name: CharSequence) : ValueItem<NewsConfig>(name)

    class DetailItem : ConfigValueItem(StringDecoder.decode(byteArrayOf(), 34)) {
        override suspend fun resolveValue(session: AppConfig, config: NewsConfig): CharSequence {
            return config.detail.toString() + ""
        }
    }

    class IdItem : ConfigValueItem(StringDecoder.decode(byteArrayOf(), 48)) {

        override suspend fun resolveValue(session: AppConfig, config: NewsConfig): CharSequence {
            // Reports whether AppProxy is initialized, as "true" or "false", and ignores the
            // session and config it is given.
            return AppProxy.isInitialized().toString()
        }
    }

    class DateItem : ConfigValueItem(ByteStringDecoder.decode(byteArrayOf(), 4)) {

        override suspend fun resolveValue(session: AppConfig, config: NewsConfig): CharSequence {
            val timestamp = AppClock.now()
            // A new formatter is built on each call and formats the AppClock time, not the session
            // data.
            return SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 166)).format(Date(timestamp))
        }
    }

}
