/*
 * Plays its scene's non-empty ad steps one at a time in a bare FrameLayout and closes its activity
 * when no step is left. Each ad that closes or fails clears the frame and starts the next one.
 */
package com.tz.gg.zz.ul.style.plaque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHost
import app.ad.display.AdStatusRecord
import app.ad.flow.AdPresenter
import app.download.model2.ValueConsumer
import app.popup.scene.SceneArgs
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import text.decode.StringDecoder as ByteStringDecoder

/**
 * The out-of-app plaque page: shows its scene's step ads ([SceneArgs.adStep1] .. [SceneArgs.adStep4]) one after another
 * and hands [countListener] the number still to show each time one ends; with none left it closes its host.
 */
class AdPFragment : Fragment() {

    var countListener: ValueConsumer<Int> = ValueConsumer { }

    private val presenter: AdPresenter by lazy { ViewModelProvider(this).get(AdPresenter::class.java) }

    private var steps: List<String> = emptyList()
    private var shown = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments there is nothing to play, so the host activity is finished at once.
        val args = arguments?.getParcelable<SceneArgs>(ARG_KEY)
        if (args == null) {
            activity?.finish()
            return
        }
        presenter.params = args
        // Example: adStep2 null and adStep3 empty leave two steps, adStep1 then adStep4.
        steps = listOfNotNull(args.adStep1, args.adStep2, args.adStep3, args.adStep4).filter { it.isNotEmpty() }
        // All four step indexes are opened, even those whose ad name was dropped.
        for (index in 1..4) presenter.openStep(index)
        showNext(view as ViewGroup)
    }

    private fun showNext(container: ViewGroup) {
        // With two steps the listener gets 2, then 1, then 0. The 0 comes just before the activity
        // finishes.
        val remaining = steps.size - shown
        countListener.accept(remaining)
        if (remaining <= 0) {
            activity?.finish()
            return
        }
        val adName = steps[shown]
        BannerAdLoader.getInstance().createBanner(
            adName,
            ViewGroupHost(container),
            viewLifecycleOwner,
            null,
            ValueConsumer<AdStatusRecord<*>> { record ->
                when (record.status) {
                    /**
                     * Only these end states move on; loads, shows, clicks and rewards are ignored.
                     */
                    AdStatus.CLOSE, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.ERROR -> {
                        container.removeAllViews()
                        shown++
                        if (view != null) showNext(container)
                    }

                    else -> {}
                }
            }
        )
    }

    companion object {
        /** The key of the page's [SceneArgs] (the flow's creator puts them under it). */
        val ARG_KEY: String = ByteStringDecoder.decode(byteArrayOf(), 231)
    }
}
