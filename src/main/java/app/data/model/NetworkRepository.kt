package app.data.model

import app.network.receiver.WifiApInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

/**
 * 网络相关的Repository接口
 */
interface NetworkRepository {

    /**
     * 获取网络连接信息
     * @return ConnectInfo 网络连接信息
     */
    suspend fun getConnectInfo(): ConnectInfo

    /**
     * 获取WiFi列表
     * @return List<WifiApInfo> WiFi列表
     */
    suspend fun getWifiList(): List<WifiApInfo>
}
