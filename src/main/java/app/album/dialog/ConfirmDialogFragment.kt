/*
 * Builds a confirmation dialog for a list of media items. setItems stores the items and an action
 * string, and createBinding later reads both to build the view: it picks one of two layouts by the
 * action and fills the title, subtitle and colored count texts from the first item's MIME type and
 * the item count. It also wires the three buttons to listener objects holding this fragment and
 * loads a banner ad, so setItems must run before the view is created.
 */
package app.album.dialog

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.cleanup.album.ads.BannerLoadListener
import app.gallery.preview.databinding.CleanupxDialogRecycledConfirmBinding as ConfirmDialogBinding
import app.media.model.MediaItem
import app.util3.ColoredText
import ui.dialog.binding.ButtonDialogFragment
import app.core.lib.ui.base.drawable.shape.CornerBackgroundDrawable
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder

class ConfirmDialogFragment : ButtonDialogFragment() {

    interface Callback {
        fun confirm()
        fun delete()
    }

    /**
     * Assigned only in createBinding; reading it earlier throws because it is lateinit.
     */
    private lateinit var confirmBinding: ConfirmDialogBinding
    private val items = mutableListOf<MediaItem>()
    /**
     * A read-only view over the same backing list, so it reflects any later setItems call.
     */
    val selectedItems: List<MediaItem> get() = items
    private var action: String = ""
    internal var callback: Callback? = null

    override fun getBackgroundDrawable(): Drawable = CornerBackgroundDrawable(context, 0)
    /**
     * Replaces the stored items rather than appending, so calling it twice keeps only the second
     * list.
     */
    fun setItems(items: List<MediaItem>, action: String) {
        this@ConfirmDialogFragment.action = action
        this.items.clear()
        this.items.addAll(items)
    }
    fun setCallback(callback: Callback) {
        this.callback = callback
    }
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ViewDataBinding {
        confirmBinding = DataBindingUtil.inflate(inflater, LayoutIds.cleanupx_dialog_recycled_confirm, parent, false, null)
        // Show the layout that fits the requested action
        when (action) {
            ByteStringDecoder.decode(byteArrayOf(), 92) -> {
                confirmBinding.altLayout.visibility = View.VISIBLE
                confirmBinding.mainLayout.visibility = View.GONE
            }
            ByteStringDecoder.decode(byteArrayOf(), 102) -> {
                confirmBinding.mainLayout.visibility = View.VISIBLE
                confirmBinding.altLayout.visibility = View.GONE
            }
        }

        confirmBinding.cancelButton.setOnClickListener(CancelClickListener(this))
        confirmBinding.deleteButton.setOnClickListener(DeleteClickListener(this))
        confirmBinding.confirmButton.setOnClickListener(DeleteConfirmClickListener(this))

        val totalItems = items.size
        // Requires at least one item whose mimeType is non-null; only the first item decides the
        // texts for the whole selection.
        val mimeType = items[0].mimeType!!
        // The two prefix checks run independently, and both fall back to the same decoded string
        // when their prefix does not match.
        val countSuffix = if (mimeType.startsWith(StringDecoder.decode(byteArrayOf(), 68))) {
            StringDecoder.decode(byteArrayOf(), 40)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 181)
        }
        val mediaType = if (mimeType.startsWith(StringDecoder.decode(byteArrayOf(), 174))) {
            ByteStringDecoder.decode(byteArrayOf(), 140)
        } else {
            ByteStringDecoder.decode(byteArrayOf(), 181)
        }

        confirmBinding.titleView.text = mediaType + ByteStringDecoder.decode(byteArrayOf(), 134)
        confirmBinding.subtitleView.text = StringDecoder.decode(byteArrayOf(), 32) + mediaType

        val coloredText = ColoredText()
        // The colored count span is reused in both the size line and the detail line.
        val sizeText = coloredText.colorize(
            "$totalItems$countSuffix",
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 251))
        )
        val sizeUnitText = coloredText.colorize(
            StringDecoder.decode(byteArrayOf(), 16),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 210))
        )
        confirmBinding.sizeView.text = SpannableStringBuilder().append(StringDecoder.decode(byteArrayOf(), 94))
            .append(sizeText).append(sizeUnitText)
        val detailText = SpannableStringBuilder().append(sizeText).append(coloredText.colorize(
            ByteStringDecoder.decode(byteArrayOf(), 200),
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 91))
        ))
        confirmBinding.detailView.text = detailText

        // The banner goes into adContainer with this fragment as host; closing the ad does
        // nothing.
        BannerAdLoader.getInstance().loadBannerInto(
            StringDecoder.decode(byteArrayOf(), 253),
            ViewGroupHostFactory.create(confirmBinding.adContainer),
            this,
            BannerLoadListener(),
            onClose = {}
        )
        return confirmBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
