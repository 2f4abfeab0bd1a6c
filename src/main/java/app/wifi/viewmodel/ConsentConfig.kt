/*
 * Waits half a second, then opens PermissionGuideActivity through DelegatingNavigator using the
 * application context.
 */
package app.wifi.viewmodel

import app.context.utils.getApplication
import hk.zenberix.guide.PermissionGuideActivity

/**
 * 延迟500毫秒后跳转到权限引导页面
 * 通过DelegatingNavigator启动
 */
class ConsentConfig {
    suspend fun run(){
        // delay suspends without blocking the thread, and cancelling the calling coroutine during
        // the wait skips the navigation.
        kotlinx.coroutines.delay(500)
        // The intent is built against the application object, since this class holds no activity
        // context.
        val intent = android.content.Intent(getApplication(), PermissionGuideActivity::class.java)
        app.bridge.navigation.DelegatingNavigator.handleIntent(getApplication(), intent)
        
    }
}
