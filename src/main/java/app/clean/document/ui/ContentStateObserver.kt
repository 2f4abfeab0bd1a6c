package app.clean.document.ui

import text.decode.StringDecoder
import android.view.View
import androidx.lifecycle.Observer
import app.base.BaseComponent.getAppResources
import app.download.model2.SectionItem
import app.tracking.EventReporter
import com.app.clean.viewmodel.ScreenViewModel
import net.qandroidgu.uuctsbanana.R.drawable as DrawableIds
import app.module.clean.binding.CleanupFragmentCyleLorBinding as FragmentCyleLorBinding

/**
 * 列表状态监听器，控制空状态/非空状态的视图切换
 */
class ContentStateObserver<T>(val owner: CyleLorFragment) : Observer<T> {
    /**
     * The emitted value is only cast here; the list that is actually shown is re-read from the
     * view model's key on every emission.
     */
    override fun onChanged(t: T) {
        // Throws ClassCastException if the observed data is not a SectionItem.
        t as SectionItem

        // A null key leaves files null, which sends control into the empty branch below.
        owner.files = (owner.mModel as ScreenViewModel).key?.items
        // Null and empty lists are treated the same way: the empty layout is shown, and the
        // content and bottom bar are hidden.
        if (owner.files.isNullOrEmpty()) {
            // Only two category values get their own event, message and image; any other category
            // falls through and only the visibility switch below runs.
            when (owner.category) {
                // For the first category, this reports its event and shows the video recycle empty
                // drawable.
                StringDecoder.decode(byteArrayOf(), 145) -> {
                    // 上报事件
                    EventReporter.reportClick(
                        StringDecoder.decode(byteArrayOf(), 83),
                        when ((owner.mModel as ScreenViewModel).revision) {
                            // Revision mapping matches ClickListener: 2 and 4 each get their own
                            // string, and anything else gets the fallback.
                            2 -> StringDecoder.decode(byteArrayOf(), 133)
                            4 -> StringDecoder.decode(byteArrayOf(), 112)
                            else -> StringDecoder.decode(byteArrayOf(), 191)
                        }
                    )
                    // 更改ui
                    (owner.mBinding as FragmentCyleLorBinding).emptyText.text =
                        StringDecoder.decode(byteArrayOf(), 195)
                    (owner.mBinding as FragmentCyleLorBinding).emptyImage.background =
                        getAppResources().getDrawable(DrawableIds.cleanup_video_recycle_empty, null)
                }
                // For the second category, the same pattern runs with its own event, text and the
                // images recycle empty drawable.
                StringDecoder.decode(byteArrayOf(), 109) -> {
                    // 上报事件
                    EventReporter.reportClick(
                        StringDecoder.decode(byteArrayOf(), 255),
                        when ((owner.mModel as ScreenViewModel).revision) {
                            // Same revision-to-string mapping as in the first category.
                            2 -> StringDecoder.decode(byteArrayOf(), 133)
                            4 -> StringDecoder.decode(byteArrayOf(), 112)
                            else -> StringDecoder.decode(byteArrayOf(), 191)
                        }
                    )
                    // 更改ui
                    (owner.mBinding as FragmentCyleLorBinding).emptyText.text =
                        StringDecoder.decode(byteArrayOf(), 57)
                    (owner.mBinding as FragmentCyleLorBinding).emptyImage.background =
                        getAppResources().getDrawable(
                            DrawableIds.cleanup_images_recycle_empty,
                            null
                        )
                }
            }
            (owner.mBinding as FragmentCyleLorBinding).emptyLayout.visibility = View.VISIBLE
            (owner.mBinding as FragmentCyleLorBinding).contentLayout.visibility = View.GONE
            (owner.mBinding as FragmentCyleLorBinding).bottomLayout.visibility = View.GONE
        } else {
            (owner.mBinding as FragmentCyleLorBinding).emptyLayout.visibility = View.GONE
            (owner.mBinding as FragmentCyleLorBinding).contentLayout.visibility = View.VISIBLE
            (owner.mBinding as FragmentCyleLorBinding).bottomLayout.visibility = View.VISIBLE
        }
        // Runs in both branches after visibility is set, and refreshes using the first entry of
        // selectedIds.
        owner.refreshList(owner.selectedIds[0])
    }
}
