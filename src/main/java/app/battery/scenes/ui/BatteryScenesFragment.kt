/*
 * Shows a battery popup scene whose title, icon, subtitle and button labels come from the popup
 * config held by an activity-scoped PopupSceneViewModel. The config's selection value picks one of
 * three title styles: a live charge percentage with a coloured suffix, a two-span coloured string,
 * or plain text. A finger animation is placed on the action button as soon as the button has a
 * settled layout. If it has not, ScenesLayoutListener places the animation after the next layout
 * pass. The returned highlightView is stored so onDestroyView can detach it through the same
 * lazily created FingerHelper.
 */
package app.battery.scenes.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.battery.Battery
import app.download.model2.TriConsumer
import app.popup.scene.action.PopupSceneViewModel
import com.tz.gg.zz.utils.FingerHelper
import text.decode.StringDecoder as oOO0o00O
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as BuilderDecoder
import core.ui.app.feed.module.databinding.NfFragmentScenesBatrryPreBinding
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment

class BatteryScenesFragment : BaseSceneFragment() {

    /**
     * Holds the view returned by showFingerAnimation, set either here or by ScenesLayoutListener;
     * it stays null if the animation was never shown, and is handed to detachView when the view is
     * destroyed.
     */
    var highlightView: View? = null

    /**
     * Result sink for the scene; ScenesClickListener invokes it once and then sets it to null, so
     * only the first action click reports.
     */
    var resultCallback: TriConsumer<Fragment, Boolean, Int>? = null


    /**
     * Scoped to the host activity rather than this fragment, so the popup config is shared with
     * whatever else in that activity uses this view model; requireActivity means first access must
     * happen while attached.
     */
    val viewModel: PopupSceneViewModel by lazy {
        ViewModelProvider(this.requireActivity())[PopupSceneViewModel::class.java]
    }

    companion object{
        init {
            ByteStringDecoder.decode(byteArrayOf(), 231)
        }

        /**
         * Sets the callback before the fragment is added, so it is in place by the time any click
         * can happen.
         */
        fun create(callback: TriConsumer<Fragment, Boolean, Int>):  BatteryScenesFragment{
            return  BatteryScenesFragment().apply {
                resultCallback = callback
            }
        }



    }



    /**
     * Built on first access and reused, so the instance that shows the animation is the one that
     * later detaches it.
     */
    val fingerHelper by lazy {
        FingerHelper(
            ByteStringDecoder.decode(byteArrayOf(), 119),
            oOO0o00O.decode(byteArrayOf(), 238),
            true,
            this
        )
    }

    /**
     * Inflated without attaching to viewGroup.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return NfFragmentScenesBatrryPreBinding.inflate(inflater, viewGroup, false)
    }


    /**
     * The superclass runs first, then the stored highlight view is passed to detachView.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        fingerHelper.detachView(highlightView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()

      // Selection 17 and 23 get styled titles; any other value shows the title unchanged.
      val  batteryType =  viewModel.popupConfig.getInstance().selection

        val  text =  viewModel.popupConfig.getInstance().title

        if (batteryType == 17) {

            // Example: title "Power" with 42 percent gives "Power42%", and the span covers indices
            // 5 to 8, colouring only "42%".
            val percent  = Battery.batteryState.percent
            val textT = "${text}${percent}%"

            val builder = SpannableString(textT)

            val start = text.length
            val end = textT.length

            builder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 9))
                ), start, end
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            (binding as NfFragmentScenesBatrryPreBinding).titleView.text = builder


        } else if (batteryType == 23) {

            // Span bounds below are computed from the lengths of percent and text, so the string
            // from concat must be at least text.length + percent.length + 1 characters long, or
            // setSpan throws.
            val percent  = ByteStringDecoder.decode(byteArrayOf(), 99)
            val textBuilder = StringBuilder().append(text)
            val suffix = BuilderDecoder.appendDecoded(byteArrayOf(), 148, textBuilder)

            val builder = SpannableString(BuilderDecoder.concat(percent, suffix))

            val start = 1
            val end = 3

            builder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(oOO0o00O.decode(byteArrayOf(), 174))
                ), start, end
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            builder.setSpan(
                ForegroundColorSpan(
                    Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 198))
                ), percent.length, text.length + percent.length + 1
                , Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )


            (binding as NfFragmentScenesBatrryPreBinding).titleView.text = builder

        } else {

            (binding as NfFragmentScenesBatrryPreBinding).titleView.text = text
        }

        // Icon, subtitle and action label are set for every selection value, after the title
        // branch.
        val imageIconRes  =  viewModel.popupConfig.getIconResId()
        (binding as NfFragmentScenesBatrryPreBinding).iconView.setImageResource(imageIconRes)



        (binding as NfFragmentScenesBatrryPreBinding).subtitleView.text = viewModel.popupConfig.getInstance().subtitle
        (binding as NfFragmentScenesBatrryPreBinding).actionButton.text=  viewModel.popupConfig.getInstance().actionText


        val secTitle  =  viewModel.popupConfig.getInstance().secondaryText
        // TextUtils.isEmpty treats null and "" alike, so either one hides the secondary button
        // entirely.
        if (TextUtils.isEmpty(secTitle)) {

            (binding as NfFragmentScenesBatrryPreBinding).secondaryButton.visibility = View.GONE

        }else {

            (binding as NfFragmentScenesBatrryPreBinding).secondaryButton.visibility = View.VISIBLE
            (binding as NfFragmentScenesBatrryPreBinding).secondaryButton.text = secTitle

        }


        (binding as NfFragmentScenesBatrryPreBinding).actionButton.apply {

            //手指动画
            if (isLaidOut && !isLayoutRequested) {
                // Checked so the animation is not attached while the fragment is hidden.
                if (this@BatteryScenesFragment.isVisible) {
                    val marginBottomDp = 130F
                    highlightView = fingerHelper.showFingerAnimation(
                        (binding as NfFragmentScenesBatrryPreBinding).container, this, marginBottom = marginBottomDp
                    )
                }
            } else {
               // The layout is not final yet, so the animation is deferred to the listener, which
               // removes itself after the first layout change.
               addOnLayoutChangeListener(ScenesLayoutListener(this@BatteryScenesFragment))
            }
        }



        (binding as NfFragmentScenesBatrryPreBinding).actionButton.setOnClickListener(ScenesClickListener(this@BatteryScenesFragment))

        (binding as NfFragmentScenesBatrryPreBinding).secondaryButton.setOnClickListener(ClickHandler(this@BatteryScenesFragment))


    }



}
