/*
 * Hosts a banner ad on the close page and passes each of its statuses to statusCallback.
 * newInstance stores the ad position in the arguments and sets the callback. onViewCreated loads
 * the banner into the binding's adContainer, tied to the view's lifecycle, and dismisses the page
 * on status ordinals 4, 6 or 7. The close button reports CLOSE and then dismisses the page as
 * well.
 */
package app.ad.close.fragment

import app.base.scene.AdCloseHost
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.ad.ui.databinding.AdCloseBinding
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import app.ad.display.AdStatusRecord
import app.ads.render.SingleMediaNativeRender
import app.download.model2.ValueConsumer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCloseFragment : BaseSceneFragment() {

    // Kept in the arguments, so a page that the system recreates asks for the same position
    private val adPosition: String get() = arguments?.getString(ARG_POSITION).orEmpty()

    /**
     * Defaults to StatusIgnorer. Only newInstance sets it, and it is not kept in the arguments, so
     * a fragment that the system recreates reports to the ignorer.
     */
    var statusCallback:ValueConsumer<AdStatus> = StatusIgnorer

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val binding = AdCloseBinding.inflate(inflater, parent,false)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAdLoader.getInstance().createBanner(
            adPosition,
            ViewGroupHostFactory.create((binding as AdCloseBinding).adContainer),
            viewLifecycleOwner,
            SingleMediaNativeRender(),
            callback = object :ValueConsumer<AdStatusRecord<*>>{
                override fun accept(status: AdStatusRecord<*>) {
                    // Called before the ordinal check, so the callback also receives the statuses
                    // that then close the page.
                    statusCallback.accept(status.status)
                    //出现这些状态序号时关闭页面
                    when(status.status.ordinal){
                        4, 6, 7 ->dismiss(this@AdCloseFragment)
                        else -> {}
                    }
                }
            }
        )
    }



    companion object {
        private const val ARG_POSITION = "adPosition"

        /**
         * Falls back to finishing the activity when it is not an AdCloseHost; if the fragment has
         * no activity, nothing happens.
         */
        fun dismiss(self: AdCloseFragment) {
            (self.activity as? AdCloseHost)?.close() ?: self.activity?.finish()
        }

        /**
         * 传入广告位ID以及状态回调
         */
        fun newInstance(adPosition: String,status:ValueConsumer<AdStatus>) = AdCloseFragment().apply {
            arguments = Bundle().apply { putString(ARG_POSITION, adPosition) }
            this.statusCallback = status;
        }

        /** [newInstance] for a status consumer that also takes no status, as the flow's creator hands it. */
        fun createFragment(adPosition: String, status: ValueConsumer<in AdStatus>) =
            newInstance(adPosition, ValueConsumer { status.accept(it) })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
