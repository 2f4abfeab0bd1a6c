package app.data.model.impl

import kotlinx.coroutines.delay

/**
 * 检测钓鱼wifi的挂起函数
 * @return 始终为 true
 */
suspend fun checkFishWiFi(): Boolean {
    delay(300)
    return true
}
