package app.data.model.impl

import app.net.diag.HostResolver
import kotlinx.coroutines.delay

/**
 * 检查DNS状态的挂起函数
 * @return 主机地址比较的结果
 */
suspend fun checkDnsState(): Boolean {
    delay(1000)
    return HostResolver.compareHostAddresses()
}

/** The security page's DNS check for the current Wi-Fi. */
suspend fun SecurityConstants.checkDnsState(wifi: app.network.receiver.WifiApInfo?): Boolean = checkDnsState()
