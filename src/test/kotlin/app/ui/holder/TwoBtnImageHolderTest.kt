package app.ui.holder

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ad.display.AdCardInfo
import com.example.app.databinding.TwoBtnImageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class TwoBtnImageHolderTest {

    // The template inflates its layout through the app's binding mapper; the renderer base fills the views it names as
    // properties (the ad's view in the media box, the texts) and its second button forwards to the listener set from outside.
    @Test
    fun theTemplateShowsTheAdAndItsSecondButtonForwardsTheClick() {
        val context = RuntimeEnvironment.getApplication()
        val adView = View(context)
        // As the ad presenter makes it: the title, the description and the call to action in their places.
        val info = AdCardInfo(1, "title", "desc", adView, 0, null, "action", "", null)
        val holder = TwoBtnImageHolder()
        var clicked: View? = null
        holder.clickListener = View.OnClickListener { clicked = it }

        val root = holder.createView(context, FrameLayout(context), info)

        val binding = DataBindingUtil.getBinding<TwoBtnImageBinding>(root)!!
        assertSame(binding.mediaContainer, adView.parent)
        assertEquals("title", binding.titleView.text.toString())
        assertEquals("action", binding.ctaView.text.toString())
        assertEquals("desc", binding.bodyView.text.toString())
        binding.clickView.performClick()
        assertSame(binding.clickView, clicked)
    }
}
