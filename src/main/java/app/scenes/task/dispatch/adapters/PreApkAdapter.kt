/*
 * Binds each ShortcutItem to an inflated row that shows the item's icon and package name, for use
 * in a multitype list. Creating the holder looks up both views once; binding only copies values
 * into them.
 */
package app.scenes.task.dispatch.adapters

import net.qandroidgu.uuctsbanana.R.id as FeedViewIds
import net.qandroidgu.uuctsbanana.R.layout as ResourceIds
import app.chat.store.ShortcutItem
import com.drakeet.multitype.ItemViewBinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class PreApkAdapter : ItemViewBinder<ShortcutItem, PreApkAdapter.PreApkViewHolder>() {
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup):
        PreApkViewHolder {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        return PreApkViewHolder(
            layoutInflater.inflate(ResourceIds.nf_item_scenes_pre_apk, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PreApkViewHolder, shortcut: ShortcutItem) {
        holder.iconView.setImageDrawable(shortcut.icon)
        // The view held as sizeView receives the package name, not a size.
        holder.sizeView.text = shortcut.packageName
    }

    inner class PreApkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconView: ImageView = itemView.findViewById(FeedViewIds.apk_icon_iv)
        val sizeView: TextView = itemView.findViewById(FeedViewIds.apk_size_tv)
    }
}
