/*
 * Shows a stepped guide dialog whose step is read from a key-value store once its layout is
 * inflated. The step lives in an observable property, so each assignment reports a click event,
 * switches between the tip and editor view groups and, for the editor steps, restarts a looping
 * animation. Three click listeners are given the dialog instance. The binding has to be set before
 * the first step assignment, because the step observer reads it.
 */
package app.album.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.kit.common.drawable.shape.CornerBackgroundDrawable
import ui.tab.util.DensityUtils as DialogSize
import ui.dialog.binding.ButtonDialogFragment
import text.decode.StringDecoder as ByteStringDecoder
import app.storage3.EventReporter
import app.storage3.KvStore
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.gallery.preview.databinding.CleanupxDialogAlbumGuideBinding as AlbumGuideBinding
import app.util3.ColoredText
import kotlin.properties.Delegates
import text.decode.StringDecoder

class AlbumGuideDialog : ButtonDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.cleanupx_dialog_album_guide,
            container,
            false,
            null
        )
        // Must stay after the binding assignment, since the observer reads binding; a stored value
        // outside 0 to 2 makes the observer dismiss the dialog at once.
        state = KvStore.get().readInt()
        with(binding) {
            ivPart1.setOnClickListener(NextPageClickListener(this@AlbumGuideDialog))
            nivPart2.setOnClickListener(NavigateClickListener(this@AlbumGuideDialog))
            nivPart3.setOnClickListener(NavigateAndDismissClickListener(this@AlbumGuideDialog))
            val coloredText = ColoredText()
            val spannableStringBuilder = SpannableStringBuilder()
            // Builds the title from four segments, appended in this order, each drawn in its own
            // parsed color.
            spannableStringBuilder
                .append(
                    coloredText.colorize(
                        ByteStringDecoder.decode(byteArrayOf(), 173),
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 212))
                    )
                )
                .append(
                    coloredText.colorize(
                        ByteStringDecoder.decode(byteArrayOf(), 220),
                        Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 146))
                    )
                )
                .append(
                    coloredText.colorize(
                        ByteStringDecoder.decode(byteArrayOf(), 103),
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 8))
                    )
                )
                .append(
                    coloredText.colorize(
                        StringDecoder.decode(byteArrayOf(), 163),
                        Color.parseColor(StringDecoder.decode(byteArrayOf(), 227))
                    )
                )
            tvGuideTitle.text = spannableStringBuilder
        }
        return binding
    }

    // Current guide step; every change updates the shown views.
    var state by Delegates.observable(-1) { _, _, newValue ->
        when (newValue) {
            // Steps 0 and 1 differ only in the reported event and the video name; startAnimation
            // reads state to pick which asset it plays.
            0 -> {
                EventReporter.trackClick(ByteStringDecoder.decode(byteArrayOf(), 18))
                binding.gpTipView.visibility = View.GONE
                binding.gpEditorView.visibility = View.VISIBLE
                binding.tvVideoName.text = StringDecoder.decode(byteArrayOf(), 235)
                startAnimation()
            }
            1 -> {
                EventReporter.trackClick(ByteStringDecoder.decode(byteArrayOf(), 12))
                binding.gpTipView.visibility = View.GONE
                binding.gpEditorView.visibility = View.VISIBLE
                binding.tvVideoName.text = StringDecoder.decode(byteArrayOf(), 2)
                startAnimation()
            }
            // Step 2 swaps the visible group to the tip view and starts no animation.
            2 -> {
                EventReporter.trackClick(ByteStringDecoder.decode(byteArrayOf(), 189))
                binding.gpTipView.visibility = View.VISIBLE
                binding.gpEditorView.visibility = View.GONE
            }
            else -> {
                // Any other value, for example 3 or a stored -1, closes the dialog.
                dismiss()
            }
        }
    }

    /**
     * Cancelling first fires the old listener's onAnimationCancel, which clears all listeners; the
     * new listener is added afterwards, so that clearing never removes it.
     */
    fun startAnimation() {
        binding.lavEditor.apply {
            if (isAnimating) {
                cancelAnimation()
            }
            // With infinite repeats onAnimationEnd is not reached during normal looping, so
            // listeners are mostly cleared by the next cancel.
            setRepeatCount(ValueAnimator.INFINITE)
            setRepeatMode(ValueAnimator.RESTART)
            var animator: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    removeAllAnimatorListeners()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    removeAllAnimatorListeners()
                }
            }
            // Registers the end/cancel listener with the animation view.
            addAnimatorListener(animator)
            // State 0 plays the first asset set, and every other value that reaches here, in
            // practice 1, plays the second.
            when (state) {
                0 -> {
                    setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 152))
                    setAnimation(StringDecoder.decode(byteArrayOf(), 144))
                }
                else -> {
                    setImageAssetsFolder(ByteStringDecoder.decode(byteArrayOf(), 75))
                    setAnimation(ByteStringDecoder.decode(byteArrayOf(), 140))
                }
            }
            playAnimation()
        }
    }

    /**
     * Width and default height both come from the DialogSize helper, so the dialog's size is set
     * there.
     */
    override fun getDialogWidth(): Int {
        return DialogSize.dialogWidth()
    }

    override val defaultHeight: Int get() {
        return DialogSize.defaultHeight()
    }

    /**
     * Assigned only in createBinding; reading it earlier, including through a state assignment,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AlbumGuideBinding

    override fun getBackgroundDrawable(): Drawable {
        return CornerBackgroundDrawable(context, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
