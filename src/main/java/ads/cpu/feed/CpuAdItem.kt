/*
 * A feed entry holding a label, optional Baidu mobads CPU data and an optional view holder, all as
 * public mutable fields.
 */
package ads.cpu.feed

import android.view.View
import app.feed.news.di.providers.Feed
import com.baidu.mobads.sdk.api.IBasicCPUData
import common.ui.holder.ViewHolder

class CpuAdItem : Feed() {

    companion object

    @JvmField
    var label: String = ""

    @JvmField
    var cpuData: IBasicCPUData? = null

    @JvmField
    var viewHolder: ViewHolder<View>? = null
}
