/*
 * A suspend function object, run with a coroutine scope it does not use, that calls
 * LocationUtil.launchPackageActivity on each invocation.
 */
package app.main.data.home.wifi.model

import app.progress.scope.LocationUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * 定位权限已被拒绝: 打开本应用的设置页.
 */
class RequestPermissionTask(completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        LocationUtil.launchPackageActivity()
    }
}
