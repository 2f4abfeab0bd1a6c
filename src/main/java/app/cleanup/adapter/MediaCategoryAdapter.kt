/*
 * Shows each ItemGroup as a collapsible header row. bindData sets the arrow icon from isExpanded
 * and the title from the group's type. Tapping the row flips isExpanded, calls addExpandedChildren
 * or removeExpandedChildren to match the new state, and then redraws the whole bound adapter so
 * the changed list is shown.
 */
package app.cleanup.adapter

import app.clean.model.ItemGroup
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupItemMediaCatogryBinding
import text.decode.StringDecoder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.databinding.BaseListAdapter

/**
 * 媒体分类适配器，将 `ItemGroup` 展开或折叠以显示子项目。
 */
class MediaCategoryAdapter(
    var onMenuAction: (Boolean, ItemGroup, Int) -> Unit
) : BaseListAdapter<ItemGroup>() {

    /**
     * The binding is inflated without attaching it to parent, because RecyclerView attaches the
     * row itself; only its root view is given to the holder.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CategoryViewHolder(CleanupItemMediaCatogryBinding.inflate(layoutInflater, parent, false).root)
    }

    inner class CategoryViewHolder(itemView: View) : BaseViewHolder2(itemView) {
        val outer get() = this@MediaCategoryAdapter
        override fun bindData(data: Any) {
            // This cast assumes every item in the adapter is an ItemGroup; any other type throws
            // ClassCastException.
            val item = data as ItemGroup
            // 动态设置箭头图标（展开和折叠状态）
            val arrowDrawable = if (item.isExpanded) {
                DrawableIds.cleanup_icon_arrow_down_black  // 展开状态箭头
            } else {
                DrawableIds.cleanup_icon_arrow_up_black  // 折叠状态箭头
            }
            (binding as CleanupItemMediaCatogryBinding).arrowIcon.setBackgroundResource(arrowDrawable)

            // 设置点击事件
            (binding as CleanupItemMediaCatogryBinding).container.setOnClickListener {
                // The flag is flipped first so the branch below reads the new state: a collapsed
                // group becomes expanded and calls addExpandedChildren.
                item.isExpanded = !item.isExpanded  // 切换展开/折叠状态

                if (item.isExpanded) {
                    item.addExpandedChildren()
                } else {
                    item.removeExpandedChildren()
                }

                // The whole list is refreshed because adding or removing children can change the
                // item count and positions; bindingAdapter is null when the holder is not bound,
                // and then nothing is refreshed.
                bindingAdapter?.notifyDataSetChanged()

            }

            // 根据类型设置文本，其他类型保持不变
            when (item.type) {
                1 -> {
                    (binding as CleanupItemMediaCatogryBinding).titleText.text =
                        StringDecoder.decode(byteArrayOf(), 152)
                }

                2 -> {
                    (binding as CleanupItemMediaCatogryBinding).titleText.text =
                        StringDecoder.decode(byteArrayOf(), 173)
                }

                3 -> {
                    (binding as CleanupItemMediaCatogryBinding).titleText.text =
                        StringDecoder.decode(byteArrayOf(), 80)
                }

                4 -> {
                    (binding as CleanupItemMediaCatogryBinding).titleText.text =
                        StringDecoder.decode(byteArrayOf(), 97)
                }
            }
        }
    }
}
