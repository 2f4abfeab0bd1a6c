/*
 * Shows a dialog with a gold amount, a coin animation, a feed ad and a short countdown.
 * onActivityCreated reads the amount from the arguments and renders it as "+amount元". It also
 * makes both buttons dismiss the dialog, loads the ad into adContainer and starts an Rx timer
 * whose last tick calls viewModel.finish(). The timer's CompositeDisposable lives from there until
 * onDestroyView, and onStart places the window at the top.
 */
package app.gift.dialog

import text.decode.StringDecoder
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import app.cache.support.EventBroadcaster
import app.ad.listener.AdLoader
import app.ui.anim.coin.LottieOverlay
import app.gift.databinding.GiftBigDialogBinding
import app.settings.EventReporter
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * 领取大额红包（金币）
 */
class GiftBigDialog : BaseBindingDialog<GiftBigDialogBinding>() {

    /**
     * Stays 0 when no argument is given; it feeds both the amount text and coinView.
     */
    private var gold: Float = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        GiftBigDialogBinding.inflate(inflater, container, false)

    val viewModel by lazy { LottieOverlay() }

    /**
     * Created on demand in onActivityCreated, then disposed and cleared in onDestroyView.
     */
    private var countdown: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBroadcaster.instance.onEvent(StringDecoder.decode(byteArrayOf(), 140))
        (binding as GiftBigDialogBinding).coinView.setTag(
            androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner,
            this
        )
        gold = this.arguments?.getFloat(
            StringDecoder.decode(byteArrayOf(), 134),
            0f
        ) ?: 0f

        (binding as GiftBigDialogBinding).amountText.text = SpannableString("+${gold}元").apply {
            // The span applies only when the decoded marker occurs in the text, sizing everything
            // from the marker to the end at 20 dp.
            indexOf(StringDecoder.decode(byteArrayOf(), 179)).takeIf { it >= 0 }?.let {
                setSpan(AbsoluteSizeSpan(20, true), it, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        (binding as GiftBigDialogBinding).openButton.setOnClickListener { dismissAllowingStateLoss() }
        (binding as GiftBigDialogBinding).closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        (binding as GiftBigDialogBinding).closeButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                val root = (binding as GiftBigDialogBinding).root
                // Example: a close button bottom of 1100 px with a root height of 1000 px gives a
                // 100 px bottom margin. The listener then removes itself, so the margin is set
                // once.
                if (bottom > root.height) {
                    // 按钮超出内容区域时为其留出空间
                    root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = bottom - root.height
                    }
                    v.removeOnLayoutChangeListener(this)
                }
            }
        })

        AdLoader.instance.loadFeedAd(
            StringDecoder.decode(byteArrayOf(), 75),
            (binding as GiftBigDialogBinding).adContainer,
            this
        ) { status ->
            when (status.ordinal) {
                // Branches match AdStatus by ordinal position, so reordering that enum changes
                // which branch runs; ordinal 3 also pauses EventReporter.
                3 -> {
                    EventReporter.instance.pause()

                    EventBroadcaster.instance.onEvent(
                        StringDecoder.decode(byteArrayOf(), 192)
                    )
                }
                4 -> {
                    EventBroadcaster.instance.onEvent(
                        StringDecoder.decode(byteArrayOf(), 116)
                    )
                }
            }
        }

        (binding as GiftBigDialogBinding).coinView.setGoldNum(gold)

        // Reused if present. Because onDestroyView nulls it, a recreated view gets a fresh
        // container instead of a disposed one that would immediately dispose anything added.
        if (countdown == null) countdown = io.reactivex.rxjava3.disposables.CompositeDisposable()
        val count = 4L
        // 每秒一次，共 count 次，在主线程回调
        countdown?.add(
            io.reactivex.rxjava3.core.Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(count)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy {
                    // interval(0, 1 s).take(4) emits 0, 1, 2, 3 starting immediately, so only the
                    // value 3, about three seconds in, reaches viewModel.finish().
                    if (count - 1 - it <= 0) {
                        viewModel.finish()
                    }
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a countdown that is still running, so finish() is not called after the view is
        // gone.
        countdown?.dispose()
        countdown = null
    }

    companion object FACTORY {
        init {
            StringDecoder.decode(byteArrayOf(), 199)
            StringDecoder.decode(byteArrayOf(), 187)
        }

        /**
         * Stores the amount as a float in the arguments bundle, which survives fragment
         * re-creation.
         */
        fun newInstance(gold: Float): GiftBigDialog {
            return GiftBigDialog().apply {
                val bundle = Bundle()
                bundle.putFloat(
                    StringDecoder.decode(byteArrayOf(), 77),
                    gold
                )
                arguments = bundle
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.attributes?.run {
            gravity = Gravity.TOP
        }
    }
}
