/*
 * A phrase-game screen that sets up two four-column grids and subscribes helper observers to an
 * activity-scoped view model and the reward wallet. It also shows an ad and handles the confirm
 * button and answer taps. An answer tap passes a network check, a null-option check and a
 * ready-flag guard. It then picks the current item from the page, stores the option's filter on
 * it, publishes it and launches the award coroutine. The overlay view is detached both before each
 * answer is handled and when the view is destroyed.
 */
package com.mc.cpyr.module_phrase.ui

import app.cache.support.AppProxy
import app.cache.support.EventBroadcaster
import app.ad.listener.AdLoader
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.award.listener.impl.RewardManager
import app.ui.anim.coin.LottieOverlay
import app.ui.anim.coin.ModelSwitcher
import app.game.modules.phrase.R
import app.ui.base.BaseBindingFragment
import app.options.ScanOptions
import app.module.play.phrase.binding.PhraseFragmentBinding as PhraseBinding
import app.phrase.ui.CountObserver
import app.phrase.ui.ListObserver
import app.phrase.ui.awardPhrase
import app.phrase.ui.PhraseChangeObserver
import app.phrase.ui.PhraseCountObserver
import app.phrase.ui.PhraseStateObserver
import app.phrase.ui.PhraseToolbarListener
import app.phrase.ui.PhraseViewModel
import app.phrase.ui.PhraseViewModelFactory
import app.game.modules.phrase.ui.RefreshPhraseCoroutine
import app.phrase.ui.WalletBalanceObserver
import app.game.modules.phrase.ui.adapter.PhraseAdapter
import app.game.phrase.adapter.PhraseAnswerAdapter
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * Registered with ARouter under this path so it can be opened by route string.
 */
@Route(path = "/phrase/new")
class PhraseFragment :
    BaseBindingFragment<PhraseBinding>(), View.OnClickListener {

    companion object {
        /**
         * Runs once, when the companion object is first initialized.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 120)
        }
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance. It
     * must not be read before the fragment is attached, because requireActivity throws until then.
     */
    val phraseViewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), PhraseViewModelFactory())
            .get(PhraseViewModel::class.java)
    }

    /**
     * Gates the confirm button: only a value of zero or less lets onClick proceed, so with this
     * starting value the confirm button does nothing.
     */
    var defaultPosition: Int? = Int.MAX_VALUE

    override fun initData() {
        Log.i(ByteStringDecoder.decode(byteArrayOf(), 85), ByteStringDecoder.decode(byteArrayOf(), 91))
        binding.phraseRecycler.setLayoutManager(
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        )
        binding.awardRecycler.setLayoutManager(
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        )
        AppProxy.prepare()
        AppProxy.start()
        // Observed with the fragment as owner, so this subscription lasts past onDestroyView. The
        // view-model subscriptions below use viewLifecycleOwner and are removed when the view goes
        // away.
        RewardManager.getInstance().liveData.observe(
            this,
            WalletBalanceObserver(this)
        )

        binding.toolbar.toolbarListener = (
            PhraseToolbarListener(this)
        )
        binding.confirmButton.setOnClickListener(this)
        phraseViewModel.stateLiveData.observe(
            viewLifecycleOwner,
            ListObserver(this)
        )
        phraseViewModel.phraseListLiveData.observe(
            viewLifecycleOwner,
            PhraseCountObserver(this)
        )
        phraseViewModel.selectedLiveData.observe(
            viewLifecycleOwner,
            PhraseChangeObserver(this)
        )
        phraseViewModel.progressLiveData.observe(
            viewLifecycleOwner,
            PhraseStateObserver(this)
        )

        phraseViewModel.countLiveData.observe(
            viewLifecycleOwner,
            CountObserver(this)
        )

        EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 224))

        // The callback branches on the status enum's ordinal, so reordering that enum changes
        // which statuses report an event. Every status other than the third and fourth is ignored.
        AdLoader.showAd(
            StringCipher.decode(byteArrayOf(), 75),
            binding.adContainer,
            this
        ) { status ->
            when (status.ordinal) {
                3 -> {
                    EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 134))
                }
                4 -> {
                    EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 90))
                }
                else -> {
                }
            }
        }

    }

    private val lottieOverlay by lazy {
        LottieOverlay()
    }

    var phraseAdapter: PhraseAdapter? = null
    var answerAdapter: PhraseAnswerAdapter? = null
    var overlayView: View? = null

    /**
     * 从查找答案的列表中 获取存放答案的imageView
     */
    fun findAnswerIconView(): View? {
        // Stays null if there is no current option or no answer adapter. It also stays null if
        // nothing is laid out at the option's position or the holder there is another type. For
        // example, option.position 5 looks up the holder at layout position 5 in awardRecycler.
        var targetView: View? = null
        val option = phraseViewModel.currentOption()
        if (option != null && this.answerAdapter != null) {
            targetView = binding.awardRecycler.findViewHolderForLayoutPosition(option.position)
                ?.takeIf {
                    it is PhraseAnswerAdapter.AnswerViewHolder
                }?.run {
                    (this as PhraseAnswerAdapter.AnswerViewHolder).icon
                }
        }
        return targetView
    }


    fun removeOverlay() {
        // the overlay helper is created on first use
        lottieOverlay
        // Detaches the view only when its parent is a ViewGroup, then drops the reference. A
        // second call finds null and does nothing.
        val view = overlayView
        if (view != null) {
            view.parent?.takeIf {
                it is ViewGroup
            }?.also {
                (it as ViewGroup).removeView(view)
            }
        }
        this.overlayView = null
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The job is cancelled before the overlay is removed, once super has torn down the view.
        job?.cancel()
        removeOverlay()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so returning from another screen switches back to the phrase
        // model.
        ModelSwitcher.setModel(Model.PHRASE)
    }


    override fun onClick(v: View?) {
        if (v == binding.confirmButton) {
            if (defaultPosition!! > 0) {
                return
            }
            phraseViewModel.let { viewModel ->
                val joinView = requireActivity()
                // With no phrase list value yet, nothing happens: no refresh and no award dialog.
                viewModel.phraseListLiveData.value?.let {
                    // The request is rewound to page 0 before the refresh coroutine is given it.
                    it.requestParams.page = 0
                    viewModel.launch(
                        block = RefreshPhraseCoroutine(
                            viewModel,
                            it,
                            null
                        )
                    )
                    viewModel.canOpen = false
                    val dialog = viewModel.awardDialog
                    // The rolled amount is shown as a gold award, with the dialog anchored to the
                    // activity.
                    val reward = RewardManager.getInstance().rollReward()
                    dialog.awardType = GameAwardType.GOLD
                    dialog.showAward(
                        reward,
                        joinView
                    )
                }

            }
        }
    }

    var job: Job? = null

    inner class AnswerClickListener : PhraseAnswerAdapter.OnAnswerClickListener {
        override fun onItemClick(
            view: View?,
            position: Int,
            option: ScanOptions?
        ) {
            // The network check comes first, so an offline tap only shows a toast and leaves any
            // overlay in place.
            if (!NetworkMonitor.isConnected) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT
                ).run {
                    show()
                }
                return
            }
            // The overlay is cleared before the null-option check, so even a tap with no option
            // removes it.
            removeOverlay()
            if (option == null) {
                return
            }
            EventBroadcaster.report(ByteStringDecoder.decode(byteArrayOf(), 67))
            phraseViewModel.let { viewModel ->
                val joinView = requireActivity()
                // The ready flag blocks repeated taps: the first one sets it and opens the award
                // path, and later taps return early. Within this listener it is cleared only when
                // there is no page.
                if (!viewModel.isReady) {
                    viewModel.isReady = true
                    viewModel.canOpen = true
                } else {
                    return
                }
                val page = viewModel.stateLiveData.value
                if (page == null) {
                    // The flag is cleared so the user can tap again once a page exists.
                    viewModel.showToast(StringCipher.decode(byteArrayOf(), 98))
                    viewModel.isReady = false
                } else {
                    // Each page is treated as four items: with pageIndex 2 and selectedIndex 1,
                    // this reads index 2*4+1 = 9.
                    val item = page.items[page.pageIndex * 4 + page.selectedIndex]
                    item.footer = option.filter
                    viewModel.selectedLiveData.value = item
                    // The award work runs in the view model's coroutine scope, with the activity
                    // for any dialog.
                    viewModel.launch(
                        block = { viewModel.awardPhrase(item, option, joinView) }
                    )
                }
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

}
