/*
 * Shows a collapsible list of Query2 categories above a list of NavRequest entries, each in its
 * own vertical RecyclerView with a MultiTypeAdapter. createView inflates and binds the layout,
 * creates both adapters, registers their item binders with click listeners that receive this
 * container, and wires the expand button and the action text. The expanded flag drives the arrow
 * icon and the title list's visibility, and replaceItemByType updates content rows in place.
 * binding and both adapters are lateinit, so createView must run before any other member touches
 * them.
 */
package app.clean.junk.header

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import app.cleanup.adapter.ScanState as CleanupAdapter
import app.cleanup.adapter.JunkClassifyAdapter
import app.base.BaseComponent as ComponentHolder
import android.graphics.drawable.ColorDrawable
import net.qandroidgu.uuctsbanana.R
import app.clean.junk.anim.AnimationAsset
import app.module.clean.binding.CleanupTxJunkContainerBinding
import app.clean.model.EventData
import app.clean.model.NavRequest
import app.clean.model.Query2
import app.base.BaseComponent.getAppResources
import app.download.model2.SectionItem
import com.drakeet.multitype.MultiTypeAdapter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import com.vellafen.module.viewContainer.BaseViewContainer
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

class CleanupJunkContainer(
    context: Context,
    val onActionClick: () -> Unit,
    val onExpandChanged: (Boolean, Query2) -> Unit,
    val onItemSelected: (NavRequest) -> Unit
) : BaseViewContainer<Any>(context) {

    var position: Int  = 0
    var asset: AnimationAsset? = null

    // Switches the arrow icon and shows or hides the title list
    private var expanded: Boolean by Delegates.observable(true){ _, _, new ->
        if (new){
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_down)
            binding.titleRecycler.visibility = View.VISIBLE
        } else {
            binding.arrowIcon.setBackgroundResource(R.drawable.cleanup_icon_arrow_up)
            binding.titleRecycler.visibility = View.GONE
        }
    }

    lateinit var binding: CleanupTxJunkContainerBinding

    /**
     * Every NavRequest whose type equals the argument gets the new extras; if none match, nothing
     * changes but the list is still fully refreshed.
     */
    fun replaceItemByType(type: Int, item: SectionItem) {
        (contentAdapter.items as List<NavRequest>).forEach {
            if (type == it.type)
                it.extras = item
        }
        // A full refresh rebinds every row because the positions that changed are not tracked.
        contentAdapter.notifyDataSetChanged()
    }

    @SuppressLint("InflateParams")
    override fun createView(context: Context): View {
        val layoutView = LayoutInflater.from(context).inflate(R.layout.cleanup_tx_junk_container, null, false)
        view = layoutView
        layoutView.layoutParams =  RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        binding = CleanupTxJunkContainerBinding.bind(layoutView)
        titleAdapter = MultiTypeAdapter()
        contentAdapter = MultiTypeAdapter()

        // Both binders get listeners holding this container, so row clicks are routed back to it.
        titleAdapter.register(Query2::class, JunkClassifyAdapter().apply {
            this.onItemClickListener = CheckToggleListener(this@CleanupJunkContainer)
        })
        contentAdapter.register(NavRequest::class, CleanupAdapter().apply {
            this.onItemClickListener = ItemCallbackListener(this@CleanupJunkContainer)
        })

        setupRecyclerView(binding.titleRecycler, titleAdapter)
        setupRecyclerView(binding.contentRecycler, contentAdapter)
        // Only flips the flag; the observer above updates the icon and the list.
        binding.expandButton.setOnClickListener {
            expanded = !expanded
        }
        binding.actionText.apply {
            setOnClickListener {
                onActionClick()
            }
            text = ByteStringDecoder.decode(byteArrayOf(), 2)
            BuilderDecoder.callWithFloat(byteArrayOf(), 11, this, 0.5F)
            // setOnClickListener makes a view clickable, so this has to come after it to leave the
            // text unclickable.
            isClickable = false
        }
        return layoutView
    }

    /**
     * ColorDrawable reports no intrinsic height on its own, and DividerItemDecoration uses that
     * height as the divider thickness, hence the override. At density 2.75, the size is (2.75 +
     * 0.5).toInt() = 3 px.
     */
    fun setupRecyclerView(recyclerView: RecyclerView, adapter: MultiTypeAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL).apply {
            val resources = ComponentHolder.baseAppComponent.appContext().resources
            // Divider height: 1dp in pixels, rounded
            val size = (BuilderDecoder.callForMetrics(byteArrayOf(), 211, resources).density * 1f + 0.5f).toInt()
            setDrawable(object : ColorDrawable(ResourcesCompat.getColor(getAppResources(), R.color.cleanup_divider, null)) {
                override fun getIntrinsicHeight() = size
            })
        })
        recyclerView.adapter = adapter
    }

    val items = ArrayList<Query2>()

    private lateinit var placeholderAdapter: EventData
    lateinit var titleAdapter: MultiTypeAdapter
    lateinit var contentAdapter: MultiTypeAdapter

}
