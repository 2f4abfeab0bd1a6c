/*
 * Builds the list for a console screen: the file names found in an asset folder whose path is
 * decoded at run time, plus two labeled entries read from an asset XML catalog when that catalog
 * has items. buildConsoleItems reads the assets and the catalog on the main dispatcher and returns
 * the items, with the catalog entries first. createBinding inflates the layout and keeps the
 * binding, which recyclerView and onActivityCreated then read. Each item's later parts come from
 * nextPart, which is either a catalog lookup or the text after a dash.
 */
package app.cache.format

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bridge.xml.AssetXmlCatalog
import app.cache.R
import com.tz.gg.appproxy.databinding.PppLayoutConsoleListBinding
import app.cache.format.BaseConsoleFragment.ConsoleItem
import app.cache.format.BaseConsoleFragment.TextConsoleItem
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.decode.StringDecoder

class ConsoleFragment : BaseConsoleFragment() {
    /**
     * Set only in createBinding, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleListBinding

    override suspend fun buildConsoleItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()

        val versions = withContext(Dispatchers.Main) {
            // The asset path is stored XOR-chained and decoded here
            val path = byteArrayOf()
            // Runs from the end so each byte is XORed with a predecessor that is still in its
            // stored form.
            for (i in path.size - 1 downTo 1) {
                path[i] = (path[i].toInt() xor path[i - 1].toInt()).toByte()
            }
            path[0] = (path[0].toInt() xor 249).toByte()
            activity.assets.list(String(path, Charsets.UTF_8))
        }
        // Leaves room for the two catalog items plus one per asset name, so a null listing gives a
        // capacity of 2.
        val result = ArrayList<ConsoleItem>((versions?.size ?: 0) + 2)

        val xdd = AssetXmlCatalog.Impl(StringDecoder.decode(byteArrayOf(), 28),
            ByteStringDecoder.decode(byteArrayOf(), 150)
        )

        val xddValues = withContext(Dispatchers.Main) {
            xdd.getItems()
        }
        // Catalog-backed items are skipped when the catalog reports null or no items.
        if (!xddValues.isNullOrEmpty()) {
            addItem(result, LabeledElementSource(ByteStringDecoder.decode(byteArrayOf(), 155), xdd, ByteStringDecoder.decode(byteArrayOf(), 112))
            )
            addItem(result, LabeledElementSource(ByteStringDecoder.decode(byteArrayOf(), 30), xdd, ByteStringDecoder.decode(byteArrayOf(), 249))
            )
        }

        // A null listing adds nothing here.
        if (versions != null) for (name in versions) addItem(result, DashSplitter(name))
        return result
    }

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 11))
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val dataBinding: PppLayoutConsoleListBinding = DataBindingUtil.inflate(
            inflater, R.layout.ppp_layout_console_list,
            container, false
        )
        binding = dataBinding
        return dataBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal class LabeledElementSource(
        titleText: CharSequence, private val source: AssetXmlCatalog,
        private val label: String
    ) : TextConsoleItem(titleText) {
        /**
         * Looks the label up again on every call, so the value reflects the catalog at that
         * moment.
         */
        override suspend fun nextPart(): CharSequence? {
            return source.getValue(label)
        }
    }

    internal class DashSplitter(initial: CharSequence) : TextConsoleItem(initial) {
        // Keeps the part before the first dash as text and returns the rest
        override suspend fun nextPart(): CharSequence? {
            // For "1.4-rc-2", the first call returns "rc-2" and leaves text as "1.4". The next
            // call finds no dash and returns defaultValue.
            val dashIndex = text.indexOf('-')
            if (dashIndex != -1) {
                val result = text.subSequence(dashIndex + 1, text.length)
                text = text.subSequence(0, dashIndex)
                return result
            }
            return defaultValue
        }
    }

    companion object
}
