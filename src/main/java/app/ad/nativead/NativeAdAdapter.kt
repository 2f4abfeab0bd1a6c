/*
 * Binds AdSlot items to list rows that each hold a FrameLayout ad host. The first bind of a slot
 * loads a banner through BannerAdLoader and stores the result on the slot. Later binds of that
 * slot, such as after a row is recycled, re-render the stored ad into the current holder with
 * shouldRender instead of loading again. Status changes reach statusConsumer through
 * NativeAdStatusConsumer.
 */
package app.ad.nativead

import base.screen.ScreenInfo
import base.view.binding.AdItemBinding
import app.ad.feed.R
import app.list.binder.ItemBinder
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import app.ad.model.AdSlot
import app.download.model2.ValueConsumer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class NativeAdAdapter(
    val adLoader: ScreenInfo,
    val statusConsumer: ValueConsumer<AdStatus>
) : ItemBinder() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val viewHolder = holder as NativeAdViewHolder
        // Any item that is not an AdSlot throws ClassCastException here.
        item as AdSlot

        var ad = item.nativeAd
        if (ad == null) {
            // The two numeric parameters keep their default values
            ad = BannerAdLoader.instance.loadBanner(
                item.slotId,
                viewHolder.adBinding,
                adLoader,
                item.loadOptions ?: AdItemBinding(),
                statusConsumer = NativeAdStatusConsumer(this)
            )
            item.nativeAd = ad

        } else
            ad.shouldRender(viewHolder.adBinding, item.loadOptions ?: AdItemBinding())
    }

    class NativeAdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adLayout = itemView.findViewById<View>(R.id.item_ad_layout) as FrameLayout
        val adBinding = ViewGroupHostFactory.create(adLayout)
    }
}
