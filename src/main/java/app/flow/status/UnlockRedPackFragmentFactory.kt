/*
 * Builds an UnlockRedPackFragment for a route request and configures how its activity is launched.
 * newFragment turns the request into a FlowPath and passes it to a ClickStatusHandler that becomes
 * the fragment's closeCallback, with AdStatusReporter as its reportCallback. It also sets the two
 * placement strings from decodeText. Both consumers branch on the status ordinal rather than on
 * named constants, so reordering AdStatus changes which statuses trigger them. setListener sets a
 * request code, one animation for all four transitions, and finishOnLaunch.
 */
package app.flow.status

import ads.config.codes2.NewsConfig
import app.bridge.navigation.callback.Action
import app.cache.support.EventBroadcaster
import ui.tab.util.DensityUtils as DialogSize
import app.common.base.stat.event.EventKeys
import app.download.model2.ValueConsumer
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.FragmentRouter
import app.launch.internal.ActivityLauncher
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * 解锁红包页面工厂类
 * 负责创建和配置解锁红包Fragment
 */
class UnlockRedPackFragmentFactory(val dataProvider: FragmentRouter.RouteRequest) :
    FragmentCreator {

  /**
   * Logs one line for ordinal 3 or 4 and ignores every other status, including null.
   */
  object AdStatusReporter : ValueConsumer<AdStatus> {

    override fun accept(adStatus: AdStatus?) {
      adStatus?.apply {

        // 按广告状态的序号记录日志
        when (ordinal) {
          3 -> EventBroadcaster.instance.logInfo(decodeText(byteArrayOf(), 14, 93))
          4 -> EventBroadcaster.instance.logInfo(decodeText(byteArrayOf(), 15, 36))
          else -> {}
        }

      }
    }

  }

  /**
   * Broadcasts events carrying path.param: one for ordinal 3, three in fixed order from EventKeys
   * for ordinal 4, and one for ordinal 6; null and other statuses send nothing.
   */
  class ClickStatusHandler(private val path: FlowPath) : ValueConsumer<AdStatus> {

    override fun accept(adStatus: AdStatus?) {

      adStatus?.apply {

        // 按广告状态的序号上报事件
        when (ordinal) {

          3 -> {
            EventBroadcaster.broadcast(decodeText(byteArrayOf(), 11, 93), path.param)
          }

          4 -> {
            EventBroadcaster.broadcast(EventKeys.mainEventKey(), path.param)
            EventBroadcaster.broadcast(EventKeys.subEventKey(), path.param)
            EventBroadcaster.broadcast(EventKeys.extraEventKey(), path.param)
          }

          6 -> {
            EventBroadcaster.broadcast(decodeText(byteArrayOf(), 18, 169), path.param)
          }

          else -> {}

        }

      }

    }

  }

  /**
   * 创建新的Fragment实例
   */
  override fun newFragment(newsRoute: NewsConfig.NewsRoute, action: Action): Fragment {
    val key = decodeText(byteArrayOf(), 9, 115)
    val route = dataProvider.toFlowPath()
    val pageTag = decodeText(byteArrayOf(), 8, 74)
    // Each fragment gets a fresh handler bound to this route, while AdStatusReporter is one shared
    // object.
    val closeCallback = ClickStatusHandler(path = route)
    val reportCallback = AdStatusReporter
    val fragment = UnlockRedPackFragment()
    // The Bundle stays empty; all values travel through fields, not arguments.
    fragment.arguments = Bundle()
    fragment.pageTag = pageTag
    fragment.pageKey = key
    fragment.closeCallback = closeCallback
    fragment.reportCallback = reportCallback
    return fragment
  }


  /**
   * 配置Activity启动器参数
   */
  override fun setListener(it: ActivityLauncher) {
    // 设置请求码
    it.requestCode = 17

    // 设置动画效果
    it.setAnimations(
      enter = DialogSize.animation(),
      exit = DialogSize.animation(),
      popEnter = DialogSize.animation(),
      popExit = DialogSize.animation()
    )

    it.finishOnLaunch = true
  }
}

/**
 * 还原逐字节链式异或编码的文本
 */
private fun decodeText(bytes: ByteArray, lastIndex: Int, key: Int): String {
  // Walks from lastIndex down so each byte is XORed with its predecessor while that predecessor is
  // still encoded; for example, [5, 3, 6] with lastIndex 2 and key 1 becomes [5, 3, 5], then [5,
  // 6, 5], and finally [4, 6, 5] once byte 0 is XORed with the key. The array is changed in place,
  // and bytes past lastIndex are left untouched.
  for (index in lastIndex downTo 1) {
    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
  }
  bytes[0] = (bytes[0].toInt() xor key).toByte()
  return String(bytes, Charsets.UTF_8)
}
