/*
 * Shows a reward-result dialog that reads a gold amount from its arguments, multiplies it by the
 * current reward multiple and credits that total. It shows the amount, runs a four-tick countdown
 * and animates the award button. Tapping the award button requests an ad, and the ad's status
 * decides whether a reward or finish task is posted or the button is re-enabled with an error
 * toast. A separate ad is loaded into the content container when the view is set up. The countdown
 * subscription lives in a disposable that is created on setup and disposed when the view is
 * destroyed.
 */
package app.gift.dialog

import text.decode.StringDecoder.decode as ooOO0OO0
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.runtime.R as LifecycleR
import app.base.BaseComponent
import ui.tab.util.DensityUtils as DialogSize
import ui.base.app.ActivityPresenter as ScaffoldFragment
import app.data.config.core.AppSwitch
import app.image.log.Logger as Logs
import app.gift.R
import app.ad.listener.AdLoader
import app.gift.data.reward.RewardMultiple
import app.gift.databinding.FragmentSucDialogBinding
import app.gift.helper.App
import app.ui.anim.coin.LottieOverlay
import app.settings.EventReporter
import app.award.zoom.format
import app.gift.util.playBreath
import text.decode.StringDecoder as ByteStringDecoder
import text.decode.StringDecoder as EncodedTextJoiner
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.R as ToastyR
import es.dmoral.toasty.Toasty
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import o0Oo0O00.oOO0o00O.oOO0o00O.ooO000OO.oOO0o00O.ooOoo0o0

class RewardSuccessDialog : BaseBindingDialog<FragmentSucDialogBinding>() {

  /**
   * Runs the reward and finish tasks posted from the ad callback, with this dialog passed to it.
   */
  private val resultDispatcher = ScaffoldFragment(this)
  /**
   * Gold amount before the multiplier; it is filled from the arguments in onActivityCreated and
   * falls back to 0 when there are no arguments.
   */
  var goldAmount = 0f
  private var multiplier = 1
  /**
   * Created on first use, when the award button first lays out.
   */
  private val bindingLazy by lazy { LottieOverlay() }
  /**
   * Null while no view exists; it is recreated on each view setup and disposed and cleared in
   * onDestroyView.
   */
  private var disposable: CompositeDisposable? = null
  companion object Factory {
    init {
      ByteStringDecoder.decode(byteArrayOf(), 42)
      ooOO0OO0(byteArrayOf(), 237)
    }

    val factory get() = this
    fun create(amount: Float) = newInstance(amount)

    /**
     * Callers should build the dialog here so that the amount travels in the arguments bundle.
     */
    fun newInstance(amount: Float): RewardSuccessDialog {
      val bundle = Bundle().apply {
        putFloat(ooOO0OO0(byteArrayOf(), 220), amount)
      }
      return RewardSuccessDialog().apply { arguments = bundle }
    }
  }

  override fun createBinding2(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): FragmentSucDialogBinding{
    return FragmentSucDialogBinding.inflate(
      inflater,
      container,
      false
    )
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Tags the gold view with this dialog as its view-tree lifecycle owner.
    binding.goldView.setTag(LifecycleR.id.view_tree_lifecycle_owner, this)
    goldAmount = arguments?.getFloat(ooOO0OO0(byteArrayOf(), 66)) ?: 0f
    if (disposable == null) {
      disposable = CompositeDisposable()
    }
    // interval(0, 1 s) emits 0, 1, 2 and 3 at 0 s, 1 s, 2 s and 3 s, and take(4) stops after the
    // fourth tick; each tick is handed to CountdownTick on the main thread.
    disposable?.add(
      Observable.interval(0, 1, TimeUnit.SECONDS)
        .take(4)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onNext = CountdownTick(this, 4L))
    )
    // Branches on the position of the current source in its enum
    when (App.source.ordinal) {
      1 -> Logs.logInfo(ooOO0OO0(byteArrayOf(), 21))
      2 -> Logs.logInfo(ByteStringDecoder.decode(byteArrayOf(), 120))
      else -> Unit
    }
    binding.closeView.also { view ->
      view.visibility = View.GONE
      view.setOnClickListener {
        dismiss(-2)
        dismissAllowingStateLoss()
      }
    }

    // With goldAmount 12.5 and multiple 2, 25.0 is credited, but the text and gold view below show
    // the unmultiplied 12.5.
    multiplier = RewardMultiple.getInstance().getMultiple()
    binding.multipleText.text = "$multiplier"
    RewardMultiple.getInstance().addGold((goldAmount * multiplier))
    binding.goldText.text =
      ooOO0OO0(byteArrayOf(), 81) + "${goldAmount.format(2)}" + ""
    binding.goldView.setGoldNum(goldAmount)
    binding.awardButton.also { button ->
      button.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int
        ) {
          // Removing the listener first means the animation starts only once, after the first
          // layout, when the button width is known.
          view.removeOnLayoutChangeListener(this)
          // For a 300 px button this is 150 minus the value returned for 40.
          val distance: Int = binding.awardButton.width / 2 - ooOoo0o0(requireActivity(), 40)
          bindingLazy.play(binding.contentLayout, binding.awardButton, distance, ooOoo0o0(requireActivity(), 10))
        }
      })
      var text = getString(R.string.libcommon_dialog_award_tx)
      // The label is rebuilt only when the switch is off.
      if (!AppSwitch.isOn()) {
        val builder = StringBuilder()
        text = EncodedTextJoiner.join(byteArrayOf(), 61, builder, text)
      }
      button.text = text
      button.playBreath(viewLifecycleOwner)
      binding.awardButton.setOnClickListener {
        // Disabled until the ad flow ends, so repeated taps don't send more requests; only ERROR
        // turns it back on.
        button.isEnabled = false
        when (App.source.ordinal) {
          1 -> Logs.logInfo(ByteStringDecoder.decode(byteArrayOf(), 197))
          2 -> Logs.logInfo(ooOO0OO0(byteArrayOf(), 28))
          else -> Unit
        }
        AdLoader.requestAd(
          ooOO0OO0(byteArrayOf(), 71),
          childFragmentManager)
        {
          ad_status ->
          when (ad_status) {
            AdStatus.SHOW_SUCCESS -> {
              App.update()
              if (App.source.ordinal == 1) {
                Logs.logInfo(ooOO0OO0(byteArrayOf(), 103))
              }
            }
            // Reward and close are not handled inline but posted through resultDispatcher.
            AdStatus.REWARD -> resultDispatcher.post(RewardResultTask(this))
            AdStatus.CLOSE -> resultDispatcher.post(RewardFinishTask(this))
            AdStatus.ERROR -> {
              button.isEnabled = true
              val message = getString(R.string.get_award_err)
              // The toast uses the application context rather than the dialog's context.
              val application = BaseComponent.baseAppComponent.application()
              Toasty.custom(
                application,
                message,
                AppCompatResources.getDrawable(
                  application,
                  ToastyR.drawable.ic_info_outline_white_24dp
                ),
                ContextCompat.getColor(
                  application,
                  ToastyR.color.infoColor
                ),
                ContextCompat.getColor(
                  application,
                  ToastyR.color.defaultTextColor
                ),
                0,
                true,
                true
              ).show()
            }
            else -> Unit
          }
        }
      }
    }
    // Separate from the award request: this ad fills adContainer as soon as the view is set up.
    AdLoader.loadAd(
      ooOO0OO0(byteArrayOf(), 151),
      binding.adContainer,
      this){
        ad_status ->
      when (ad_status) {
        AdStatus.SHOW_SUCCESS -> {
          when (App.source.ordinal) {
            1 -> EventReporter.refresh()
            2 -> Logs.logInfo(ooOO0OO0(byteArrayOf(), 143))
            else -> Unit
          }
        }
        else -> Unit
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Stops any countdown ticks still pending so none reach a destroyed view.
    disposable?.dispose()
    disposable = null
  }

  override fun onStart() {
    super.onStart()
    // Done in onStart because the dialog window exists by then; it takes the helper's width and
    // height and pins the window to the top.
    dialog?.window?.setLayout(DialogSize.dialogWidth(), DialogSize.defaultHeight())
    dialog?.window?.attributes?.gravity = Gravity.TOP
  }
}
