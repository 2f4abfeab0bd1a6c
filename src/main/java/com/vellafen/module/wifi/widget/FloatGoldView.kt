/*
 * A floating view that shows a countdown for a stored entry selected by an index from its XML
 * attributes. On attach it inflates its layout and builds a jump animator the first time only,
 * then starts a countdown. The countdown is the seconds left in a 600000 ms period, measured from
 * the entry's stored timestamp. On detach it disposes the countdown subscription and unbinds, so
 * each attach starts a new countdown.
 */
package com.vellafen.module.wifi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vellafen.baselib.util.asFragmentActivity
import com.vellafen.baselib.view.anim.JumpAnimator
import com.vellafen.module.wifi.R
import app.settings.prefs.PrefsStore
import com.vellafen.module.wifi.WifiViewFloatGoldBinding
import app.content.keys.KeyRange
import java.util.Date
import kotlin.random.Random

class FloatGoldView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The index comes from the FloatGoldView_index attribute and defaults to 0; it picks the
     * stored entry by matching its index.
     */
    private var revision = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FloatGoldView)
        revision = typedArray.getInteger(R.styleable.FloatGoldView_index, 0)
        typedArray.recycle()
    }

    private lateinit var binding: WifiViewFloatGoldBinding

    // Stored entry for this view's index; created and added to the store when missing
    private val mFloatEntity: KeyRange by lazy {
        val store = PrefsStore.instance
        // Only the first entry with a matching index is used, so any later duplicates are ignored.
        var entity = store.floatConfig().entities.firstOrNull { it.index == revision }
        if (entity == null) {
            entity = KeyRange(revision, 2)
            store.floatConfig().entities.add(entity)
        }
        entity
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check runs before the assignment, so later attaches reuse the existing children
        // instead of inflating another copy into this view.
        val firstAttach = !::binding.isInitialized
        if (firstAttach) binding = WifiViewFloatGoldBinding.inflate(LayoutInflater.from(context), this, true)
        if (firstAttach) context.asFragmentActivity()?.also { activity ->

            JumpAnimator(
                activity.lifecycle, this,
                -10f, 5f, -10f
            ).apply {
                // Both ends of the range are included, so the duration is 0 to 1000 ms.
                duration = (0L..1000L).random(Random.Default)
            }
        }
        val countdownView = binding.countdownView
        // Seconds left of the 600000 ms period counted from the entity's timestamp
        val countdownSeconds =
            (600000 -
                    (Date().time - mFloatEntity.timestamp)) / 1000
        // For example, a timestamp 120000 ms ago gives (600000 - 120000) / 1000 = 480 seconds;
        // integer division drops the remainder, so 1500 ms left gives 1.
        countdownView.startCountdown(countdownSeconds)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val countdownView = binding.countdownView
        countdownView.disposable?.dispose()
        // Clearing the reference after disposing means the next attach starts with no stale
        // subscription.
        countdownView.disposable = null
        binding.unbind()
    }
}
