/*
 * Shows a page with two banner ad slots and a close button inside its host activity. Whoever
 * creates the fragment must set the fields before onViewCreated runs, because the top banner loads
 * with pageTag as its placement and the bottom one with pageKey. Until then, init holds empty
 * strings and do-nothing callbacks, so reading these lateinit fields never throws. Pressing close
 * hands AdStatus.CLOSE to closeCallback and then finishes the activity, and handleStatus finishes
 * it the same way.
 */
package app.flow.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ads.render.SingleMediaNativeRender
import app.download.model2.ValueConsumer
import app.net.sync.throttleClickWith
import ads.banner.BannerAdLoader
import ads.banner.hostimpl.ViewGroupHostFactory
import app.core.base.fragment.SimpleSceneFragment as BaseSceneFragment
import app.flow.unlock.redpack.res.databinding.UnlockRedPackPlusBinding

/**
 * 解锁红包页面Fragment
 * 负责展示解锁红包业务并处理相关交互逻辑
 */
class UnlockRedPackFragment : BaseSceneFragment() {

  lateinit var pageTag: String
  lateinit var pageKey: String

  /**
   * Receives AdStatus.CLOSE when the close button is pressed, and is also what statusConsumer
   * returns.
   */
  lateinit var closeCallback:ValueConsumer<AdStatus>
  lateinit var reportCallback:ValueConsumer<AdStatus>


  companion object {

  }

  /**
   * Both this object and NoOpStatusCallback discard every status, null included; init uses them as
   * defaults until real callbacks are assigned.
   */
  object IgnoreStatusCallback : ValueConsumer<AdStatus> {
    override fun accept(adStatus: AdStatus?) {}
  }

  object NoOpStatusCallback : ValueConsumer<AdStatus> {
    override fun accept(adStatus: AdStatus?) {}
  }

  init {
    pageTag = ""
    pageKey = ""
    closeCallback = IgnoreStatusCallback
    reportCallback = NoOpStatusCallback
  }

  /**
   * 创建ViewBinding
   * 使用DataBinding简化视图操作
   */
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

    return UnlockRedPackPlusBinding.inflate(inflater, container, false)
  }

  /**
   * 视图创建完成后的回调
   * 处理关闭按钮的点击事件
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each banner gets a host built on a different container of the same binding and is tied to
    // viewLifecycleOwner, the view's lifecycle rather than the fragment's; only the top one is
    // given a SingleMediaNativeRender binder.
    BannerAdLoader.getInstance().loadBannerWithCallbacks(
      placementId = pageTag,
      adViewHost = ViewGroupHostFactory.create((binding as UnlockRedPackPlusBinding).topContainer),
      viewOwner = viewLifecycleOwner,
      viewBinder = SingleMediaNativeRender(),
      statusListener = AdPresenter(this)
    )

    BannerAdLoader.getInstance().loadBannerWithCallbacks(
      placementId = pageKey,
      adViewHost = ViewGroupHostFactory.create((binding as UnlockRedPackPlusBinding).bottomContainer),
      viewOwner = viewLifecycleOwner,
      statusListener = StatusObserver(this))

    (binding as UnlockRedPackPlusBinding).closeButton.throttleClickWith {
      // The status is delivered before finish is requested.
      closeCallback.accept(AdStatus.CLOSE)
      finishActivity()
    }

  }

  /** The top ad's statuses go to the flow's reporter ([closeCallback]). */
  val statusConsumer: ValueConsumer<AdStatus>
    get() = closeCallback

  /** The top ad's load ended, was clicked or rewarded: the page has done its part and closes. */
  fun handleStatus() {
    finishActivity()
  }

  /**
   * Does nothing once the fragment is detached, since activity is then null.
   */
  private fun finishActivity() {
    activity?.finish()
  }
}
