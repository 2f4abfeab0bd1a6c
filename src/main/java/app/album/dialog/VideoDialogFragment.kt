/*
 * Shows a video file in a dialog. createBinding inflates the layout, stores the binding and wires
 * the video view to the given path and to listener objects built from either the view or this
 * fragment. Lifecycle callbacks then pause playback when the fragment pauses, and stop and suspend
 * it when the view is destroyed. Both callbacks read the binding, so they rely on createBinding
 * having run first.
 */
package app.album.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds
import app.gallery.preview.databinding.CleanupxDialogVideoBinding as VideoDialogBinding
import ui.dialog.binding.ButtonDialogFragment
import ui.tab.util.DensityUtils as DialogSize

class VideoDialogFragment(private val videoPath: String) : ButtonDialogFragment() {

    /**
     * Assigned only in createBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var videoBinding: VideoDialogBinding

    override val defaultHeight: Int
        get() = DialogSize.DEFAULT_HEIGHT

    override fun getDialogWidth(): Int = DialogSize.FULL_WIDTH

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped before the view is suspended, which releases the player's resources
        // for the destroyed view.
        videoBinding.videoView.stopPlayback()
        videoBinding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        // Pausing is skipped when nothing is playing.
        if (videoBinding.videoView.isPlaying) {
            videoBinding.videoView.pause()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        videoBinding = DataBindingUtil.inflate(inflater, LayoutIds.cleanupx_dialog_video, container, false, null)

        videoBinding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoStartListener(this))
            // The error, click and completion listeners get the fragment itself, while the
            // prepared listener gets the video view.
            setOnErrorListener(ErrorDismissListener(this@VideoDialogFragment))
            setOnClickListener(DismissClickListener3(this@VideoDialogFragment))
            setOnCompletionListener(PlaybackCompletionListener(this@VideoDialogFragment))
        }

        return videoBinding
    }

    companion object
}
