/*
 * Builds an AdItemFragment from one randomly chosen item in the current session's host info.
 * newFragment reads SessionManager.getSession() and hands the picked item to createFragment. It
 * logs a warning through LogCenter and returns null when there is no host info, when hasItems() is
 * false, or when no item is picked. setListener hides the launcher's title bar and switches it to
 * full screen.
 */
package app.ads.pipe.fragment

import app.bridge.navigation.callback.Action
import app.config.device.SessionManager
import ads.config.codes2.NewsConfig
import ads.config.codes2.TaskDeviceInfo
import app.launch.internal.ActivityLauncher
import app.ads.pipe.flow.log.LogCenter
import app.flow.route.fragment.FragmentCreator
import app.flow.route.fragment.FragmentRouter
import androidx.fragment.app.Fragment
import kotlin.random.Random

/**
 * 随机广告页面提供者 - 内部实现随机逻辑
 */
class RandomAdFragmentProvider(
    routeRequest: FragmentRouter.RouteRequest
) : FragmentCreator {

    override fun newFragment(newsRoute: NewsConfig.NewsRoute, action: Action): Fragment? {
        val accountInfo = SessionManager.getSession()
        val adResponse = accountInfo?.hostInfo
        // A null session and a session with null hostInfo both end here, through the safe call
        // above.
        if (adResponse == null) {
            val logger = LogCenter.logger()
            // 解码日志内容
            val bytes = byteArrayOf()
            // Walks from the top index down so each byte is XORed with its predecessor before that
            // predecessor changes. The first byte is then XORed with a fixed key.
            for (index in 15 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 18).toByte()
            logger.warn(String(bytes, Charsets.UTF_8))
            return null
        }

        if (!adResponse.hasItems()) {
            val logger = LogCenter.logger()
            // 解码日志内容
            val bytes = byteArrayOf()
            for (index in 21 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 2).toByte()
            logger.warn(String(bytes, Charsets.UTF_8))
            return null
        }

        // 从广告项中随机选择一个
        val taskDeviceInfo = adResponse.items!!.randomOrNull(Random)
        if (taskDeviceInfo == null) {
            val logger = LogCenter.logger()
            // 解码日志内容
            val bytes = byteArrayOf()
            for (index in 16 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 56).toByte()
            logger.warn(String(bytes, Charsets.UTF_8))
            return null
        }

        // 包装为广告页面
        return createFragment(taskDeviceInfo)
    }

    override fun setListener(launcher: ActivityLauncher) {
        launcher.showTitleBar = false
        launcher.fullScreen = true
    }

    fun createFragment(adItem: TaskDeviceInfo): AdItemFragment {
        val fragment = AdItemFragment()
        fragment.adItem = adItem
        return fragment
    }
}
