// Stand-in for the Baidu mobads SDK's permission switches (com.baidu.mobads.sdk.api.MobadsPermissionSettings), kept as set.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    var readDeviceId = false
    var appList = false

    @JvmStatic
    fun setPermissionReadDeviceID(allowed: Boolean) {
        readDeviceId = allowed
    }

    @JvmStatic
    fun setPermissionAppList(allowed: Boolean) {
        appList = allowed
    }
}
