/*
 * Shows recycled media of one category in a three-column grid with per-item selection and a
 * select-all checkbox. initData reads the category from the arguments, then observes the
 * activity-scoped view model's item list and the RecycledItemStore selection, which ItemsObserver
 * reflects back into this fragment. Item toggles and the checkbox write to RecycledItemStore.
 * Clicking an item opens the preview activity for a result.
 */
package app.gallery.preview

import text.decode.StringDecoder
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.databinding.SimpleBindingFragment as BaseBindingFragment
import app.base.databinding.BaseViewModel
import app.cleanup.holders.RecycledItemAdapter
import app.cleanup.holders.RecycledItemAdapter.ClickListener
import app.cleanup.holders.RecycledItemAdapter.ItemSelectListener
import gallery.preview.GalleryPreviewActivity as RecycledDetailActivity
import net.qandroidgu.uuctsbanana.R
import app.base.BaseComponent.getAppResources
import app.base.BaseComponent.baseAppComponent
import app.core.ui.drawable.DividerDrawable
import app.gallery.preview.databinding.CleanupxFragmentRecycledBinding as RecycledFragmentBinding
import app.gallery.repository.RecycledViewModel
import app.media.model.MediaItem
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import app.task.RecycledItemStore
import com.drakeet.multitype.MultiTypeAdapter

class RecycledFragment: BaseBindingFragment() {
    /**
     * Assigned in initData; any earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var category: String
    companion object{
        fun newInstance(category: String): RecycledFragment{
            val args = Bundle()
            args.putString(ByteStringDecoder.decode(byteArrayOf(), 119), category)
            val fragment = RecycledFragment()
            fragment.arguments = args
            return fragment
        }

        fun bindingOf(fragment: RecycledFragment): RecycledFragmentBinding = fragment.binding
    }
    override fun getLayoutId(): Int
        = R.layout.cleanupx_fragment_recycled
    /**
     * activityViewModels shares one RecycledViewModel with the host activity.
     */
    override fun getViewModel(): BaseViewModel
        = activityViewModels<RecycledViewModel>().value
    val adapter = MultiTypeAdapter()
    /**
     * Flipped by the checkbox and reset by ItemsObserver from selection counts.
     */
    var allSelected = false
    val items = mutableListOf<MediaItem>()
    /**
     * Replaced wholesale by ItemsObserver with the store's selection.
     */
    val selectedItems = arrayListOf<MediaItem>()
    val binding: RecycledFragmentBinding
        get() = mBinding as RecycledFragmentBinding
    override fun initData() {
        arguments?.apply {
            category = getString(ByteStringDecoder.decode(byteArrayOf(), 62),"")
            val title = if(category.contains(ByteStringDecoder.decode(byteArrayOf(), 4))) ByteStringDecoder.decode(byteArrayOf(), 87) else StringDecoder.decode(byteArrayOf(), 98)
            binding.titleView.text = title
            binding.subtitleView.text = title
        }
        (mModel as RecycledViewModel).getItems(category).observe(requireActivity(), {
            adapter.notifyDataSetChanged()
            // With select-all on and nothing loaded yet, the first list is pushed to the store as
            // fully selected; otherwise the list is just replaced.
            if(allSelected && items.isEmpty()){
                items.addAll(it)
                RecycledItemStore.getInstance().setSelectedItems(items, allSelected)
            }else {
                items.clear()
                items.addAll(it)
            }
            binding.recyclerView.requestLayout()
        })
        RecycledItemStore.getInstance().selectedItems.observe(this, ItemsObserver(this))
    }

    override fun initView() {
        val delegate = RecycledItemAdapter()
        delegate.clickListener = object :ClickListener{
            override fun clicked(mediaItem: MediaItem) {
                // Only items of this category go to the preview, with request code 1.
                var list = mutableListOf<MediaItem>()
                items.forEach {
                    if(it.mimeType == category){
                        list.add(it)
                    }
                }
                RecycledDetailActivity.startForResult(this@RecycledFragment
                    , list , category, mediaItem, 1)
            }
        }
        delegate.selectListener = object :ItemSelectListener{
            override fun select(
                mediaItem: MediaItem,
                selected: Boolean,
                lastPos: Int
            ) {
                // Writes to the store only; count and checkbox are refreshed by ItemsObserver.
                RecycledItemStore.getInstance().setItem(mediaItem, selected)
            }
        }
        adapter.register(MediaItem::class, delegate)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(requireActivity(), 3)
            // Orientation 0 is HORIZONTAL, so the divider is drawn beside each cell.
            addItemDecoration(androidx.recyclerview.widget.DividerItemDecoration(requireActivity(), 0).apply {
                // 8dp spacing between grid cells
                setDrawable(DividerDrawable((BuilderDecoder.displayMetrics(byteArrayOf(), 211, baseAppComponent.appContext().resources).density * 8f + 0.5f).toInt()))
            })
            adapter = this@RecycledFragment.adapter
        }
        binding.checkBox.setOnClickListener {
            // Flag and icon change at once; ItemsObserver may reset them from the resulting
            // counts.
            allSelected = !allSelected
            if(allSelected){
                binding.checkBox.background = getAppResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            }else{
                binding.checkBox.background = getAppResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            RecycledItemStore.getInstance().setSelectedItems(items , allSelected)
        }
    }
}
