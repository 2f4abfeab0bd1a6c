package com.vellafen.sceneslib.manager.network

/**
 * 当前网络连接: 类型, Wi-Fi 名称与地址.
 */
data class ConnectInfo(
    val networkType: NetworkType,
    val ssid: String = "",
    val ip: String = "",
    val mac: String = "",
    val gateway: String = ""
) {
    /** 显示用名称: Wi-Fi 的 SSID */
    val name: String get() = ssid

    val type: NetworkType get() = networkType

    // 顺序即首页按 ordinal 区分的状态: 未连接, Wi-Fi, 2G..5G, 其他
    enum class NetworkType { NOT_CONNECTED, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, MOBILE_5G, UNKNOWN }
}
