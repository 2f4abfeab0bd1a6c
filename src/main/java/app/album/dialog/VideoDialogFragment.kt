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

    private lateinit var binding: VideoDialogBinding

    override val defaultHeight: Int
        get() = DialogSize.DEFAULT_HEIGHT

    override val dialogWidth: Int
        get() = DialogSize.FULL_WIDTH

    override fun onDestroyView() {
        super.onDestroyView()
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        if (binding.videoView.isPlaying) {
            binding.videoView.pause()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.cleanupx_dialog_video, container, false, null)

        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoStartListener(this))
            setOnErrorListener(ErrorDismissListener(this@VideoDialogFragment))
            setOnClickListener(DismissClickListener(this@VideoDialogFragment))
            setOnCompletionListener(PlaybackCompletionListener(this@VideoDialogFragment))
        }

        return binding
    }

    companion object
}
