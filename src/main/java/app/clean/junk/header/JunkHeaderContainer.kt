/*
 * Drives the header of a junk-cleaning screen from a stream of scan states. createView inflates
 * the layout and sets up the binding; each later bindData call switches on the state's index.
 * Indexes 100 and 101 start a looping Lottie animation, 102 builds a randomly chosen colored
 * summary from the snapshot, and 105 picks a background and texts from a classified timestamp.
 * lastType and previousSize carry values from one bindData call to the next, so createView must
 * run first and states must arrive in order.
 */
package app.clean.junk.header

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import net.qandroidgu.uuctsbanana.R.drawable as ChannelInfo
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.module.clean.binding.CleanupTencentCleanHeaderBinding as HeaderBinding
import app.clean.junk.anim.AnimationAsset
import app.clean.junk.text.colorText
import app.util.getStorageUsage
import app.download.model2.Slot as ScanState
import app.download.model2.Snapshot
import app.storage4.ScopeHelper
import app.cache.CacheSettings as SizeFormatter
import text.decode.StringDecoder as EncodedTextDecoder

import com.airbnb.lottie.LottieDrawable
import com.vellafen.module.tx.TxUiHelper
import com.vellafen.module.viewContainer.BaseViewContainer

import text.decode.StringDecoder

class JunkHeaderContainer(
    context: Context,
    var mode: Int,
    var onFinished: () -> Unit
) : BaseViewContainer<ScanState>(context) {

    /**
     * Assigned only in createView, so calling bindData or updateSummary before createView throws
     * for an uninitialized lateinit property.
     */
    lateinit var binding: HeaderBinding
    /**
     * Index of the previous bound state; it stops a repeated 101 from restarting the animation.
     */
    private var lastType: Int = 0
    /**
     * Snapshot offset from the previous bindData call, or 0 when that state had no snapshot;
     * latestData subtracts the current offset from it.
     */
    private var previousSize: Long = 0
    /**
     * Supplies the image folder and the animation for the Lottie view; while null, both are passed
     * as null.
     */
    var asset: AnimationAsset? = null

    override fun createView(context: Context): View {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(LayoutIds.cleanup_tencent_clean_header, null, false)
        this.view = view
        binding = HeaderBinding.bind(view)
        val lottieAnimationView1 = binding.toolbarBinding.root
        // Clears the toolbar root's background so the header background shows through.
        lottieAnimationView1.setBackgroundResource(android.R.color.transparent)
        val animationView = binding.animationView
        animationView.setFailureListener { } // an animation file that cannot be read leaves the view empty
        // The listener removes every animator listener on end or cancel, including any added
        // elsewhere, so it fires for only one run.
        animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationView.removeAllAnimatorListeners()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                animationView.removeAllAnimatorListeners()
            }
        })
        return view
    }

    fun bindData(context: Context, item: ScanState) {
        val toolbar = binding.toolbarBinding.toolbar
        // Only modes 2 and 4 set a title; any other mode keeps the layout's title.
        when (mode) {
            2 -> {
                toolbar.title = StringDecoder.decode(byteArrayOf(), 192)
            }
            4 -> {
                toolbar.title = EncodedTextDecoder.decode(byteArrayOf(), 228)
            }
        }
        toolbar.setNavigationOnClickListener(FinishActivityClickListener(this, context))
        when (item.index) {
            100, 101 -> {
                // Skipped only when the previous index was 101. So 100 then 101 starts the
                // animation twice, while 101 then 101 leaves it running.
                if (lastType != 101) {
                    binding.animationView.apply {
                        repeatCount = LottieDrawable.INFINITE
                        repeatMode = LottieDrawable.RESTART
                        imageAssetsFolder = asset?.source
                        setAnimation(asset?.module)
                    }.also {
                        it.playAnimation()
                    }
                    binding.titleText.setText(StringDecoder.decode(byteArrayOf(), 73))
                    binding.subtitle.visibility = View.GONE
                }
            }
            102 -> {
                // Runs updateSummary through ScopeHelper instead of inline; a missing snapshot
                // leaves the title unchanged.
                ScopeHelper.launch {
                    item.snapshot?.let { updateSummary(it) }
                }
            }
            105 -> {
                latestData(item)
            }
        }
        // Both fields are updated after the switch, so latestData still sees the offset from the
        // previous call.
        lastType = item.index
        previousSize = item.snapshot?.offset ?: 0L
    }

    fun updateSummary(snapshot: Snapshot) {
        // Adds up the sizes of each item's nested list, counting a null list as 0. For example,
        // lists of 3 and 5 give 8.
        var fileCount = 0L
        snapshot.apply {
            snapshot.items?.forEach {
                fileCount += (it.items?.size ?: 0)
            }
        }
        val totalSize: Long = snapshot.offset
        // 动态文案
        val randomText = (1 until 4).random()
        val spanBuilder = SpannableStringBuilder()

        when (randomText) {
            1 -> {
                TxUiHelper.appendSize(spanBuilder, totalSize)
            }
            2 -> {
                val size150 = 20 * 1024 * 1024L
                // Integer division. For example, 50 MiB over this 20 MiB unit gives 2, which is
                // appended as the multiple. Below 20 MiB the quotient is 0, so it falls back to
                // the plain size text.
                if (totalSize / size150 >= 1) {
                    spanBuilder.append(StringDecoder.decode(byteArrayOf(), 166))
                        .append(
                            "${SizeFormatter.formatSize(totalSize)}${SizeFormatter.formatUnit(totalSize)}"
                                .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 184)))
                        )
                        .append(
                            StringDecoder.decode(byteArrayOf(), 203)
                                .colorText(Color.parseColor(EncodedTextDecoder.decode(byteArrayOf(), 188)))
                        )
                        .append(StringDecoder.decode(byteArrayOf(), 203))
                        .append(
                            StringDecoder.decode(byteArrayOf(), 24)
                                .colorText(Color.parseColor(EncodedTextDecoder.decode(byteArrayOf(), 234)))
                        )
                        .append(
                            "${(totalSize / size150)}"
                                .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 111)))
                        )
                        .append(
                            StringDecoder.decode(byteArrayOf(), 49)
                                .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 4)))
                        )

                } else {
                    TxUiHelper.appendSize(spanBuilder, totalSize)
                }
            }
            3 -> {
                // Combines the file count from the snapshot with the value from getStorageUsage,
                // each in its own color.
                spanBuilder.append(StringDecoder.decode(byteArrayOf(), 157))
                    .append(
                        fileCount.toString()
                            .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 250)))
                    )
                    .append(
                        StringDecoder.decode(byteArrayOf(), 166)
                            .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 185)))
                    )
                    .append(EncodedTextDecoder.decode(byteArrayOf(), 184))
                    .append(
                        EncodedTextDecoder.decode(byteArrayOf(), 45)
                            .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 182)))
                    ).append(
                        getStorageUsage()
                            .toString()
                            .colorText(Color.parseColor(StringDecoder.decode(byteArrayOf(), 58)))
                    )
            }
        }
        binding.titleText.setText(spanBuilder)
    }

    private fun latestData(item: ScanState) {
        val data = item.snapshot
        val freeSize = data?.offset ?: 0L
        // Uses the offset from the previous bindData call. For example, a previous offset of 300
        // and a current one of 100 give 200; the result is negative if the offset grew.
        val retainSize = previousSize - freeSize
        var timestamp = 0L
        // Keeps the timestamp of the last item whose type is 1. With no such item it stays 0.
        data?.items?.forEach {
            if (it.type == 1) {
                timestamp = it.timestamp
            }
        }
        // Ordinal 0 ends with the finished text, ordinal 1 uses the health background and ordinal
        // 2 the warning one. Any other ordinal changes nothing.
        when (TxUiHelper.classify(timestamp).ordinal) {
            0 -> {
                onCleanFinished(freeSize)
            }
            1 -> {
                binding.headerBackground.setBackgroundResource(
                    ChannelInfo.cleanup_junk_health
                )
                binding.titleText.setText(TxUiHelper.formatSize(retainSize, freeSize))
                binding.subtitle.setText(EncodedTextDecoder.decode(byteArrayOf(), 0))
            }
            2 -> {
                binding.headerBackground.setBackgroundResource(ChannelInfo.cleanup_junk_waring)
                binding.titleText.setText(TxUiHelper.formatSize(retainSize, freeSize))
                binding.subtitle.setText(StringDecoder.decode(byteArrayOf(), 31))
            }
        }
    }

    fun onCleanFinished(freeSize: Long) {
        binding.titleText.setText(StringDecoder.decode(byteArrayOf(), 94))
        binding.subtitle.visibility = View.GONE
        // onFinished runs only for small amounts. For example, 500000 invokes it and 2000000 does
        // not; either way the title is replaced and the subtitle hidden.
        if (freeSize < 1024000L) {
            onFinished.invoke()
        }
    }

}
