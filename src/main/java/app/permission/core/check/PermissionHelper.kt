package app.permission.core.check

import app.progress.scope.LocationUtil

/**
 * 定位权限的拒绝判断: 已请求过 (LocationUtil 有记录) 仍未授予, 只能去设置页开启.
 */
object PermissionHelper {

    fun isDenied(): Boolean = LocationUtil.requestCount() > 0 && !LocationUtil.isPermissionGranted()
}
