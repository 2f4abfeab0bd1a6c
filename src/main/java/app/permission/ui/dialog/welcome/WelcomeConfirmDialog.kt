/*
 * Shows a confirmation dialog that cannot be cancelled and is 80% of the screen width. Its text is
 * given clickable links by a view model shared across the activity. createBinding inflates the
 * layout and wires the buttons. onActivityCreated then rewrites the text, so it depends on
 * binding7 already being set. Confirm logs an event, reports the positive button, saves the
 * current time in two stores, warms up the TTS controller and dismisses the dialog. Cancel logs an
 * event, reports the negative button and dismisses the dialog.
 */
package app.permission.ui.dialog.welcome

import ui.tab.util.DensityUtils as DialogSize
import app.storage4.Preferences as TimestampStore
import ui.dialog.binding.ButtonDialogFragment
import app.permission.ui.data.settings.UserSettings
import app.permission.ui.databinding.AdItemBinding
import text.decode.StringDecoder as ByteStringDecoder
import app.support.core.service.tts.TtsController
import app.cache.support.EventBroadcaster
import text.decode.StringDecoder

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import kotlin.math.roundToInt

/**
 * 首次确认对话框
 */
class WelcomeConfirmDialog : ButtonDialogFragment() {

    /**
     * binding7 is assigned in createBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding7: AdItemBinding

    /**
     * Scoped to requireActivity(), so it must not be read before the fragment is attached.
     */
    private val viewModel: LinkSpanFormatter by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(LinkSpanFormatter::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding7.contentText.apply {
            text = viewModel.buildLinkedText(binding7.contentText.text)
            // Without LinkMovementMethod the link spans would show but would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        EventBroadcaster.logEvent(StringDecoder.decode(byteArrayOf(), 179))


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot dismiss the dialog, so the user has to pick a
        // button.
        isCancelable = false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding7 = AdItemBinding.inflate(inflater, container, false).apply {
            confirmButton.setOnClickListener {
                EventBroadcaster.logEvent(ByteStringDecoder.decode(byteArrayOf(), 140))
                dispatchButtonClick(DialogInterface.BUTTON_POSITIVE)
                // The time is read once so that both stores get the same value.
                val currentTimeMillis = System.currentTimeMillis()
                UserSettings.getInstance().saveConfirmTime(currentTimeMillis)
                TimestampStore.put(StringDecoder.decode(byteArrayOf(), 42), currentTimeMillis)
                TtsController.warmUp()
                // Allowing state loss avoids an IllegalStateException if the click arrives after
                // the activity state has been saved.
                dismissAllowingStateLoss()
            }
            cancelButton.setOnClickListener {
                EventBroadcaster.logEvent(StringDecoder.decode(byteArrayOf(), 50))
                dispatchButtonClick(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }

        return binding7
    }

    override fun getDialogWidth(): Int {
        // For example, a screen width of 1080 px gives 864 px.
        return (DialogSize.screenWidth() * 0.8f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
