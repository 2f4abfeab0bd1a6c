/*
 * Returns a TT config string per navId cache-first: it reads history, falls back to
 * TtConfigCoroutine, then writes non-empty results back, each step on Dispatchers.IO against the
 * lazily obtained AppHolder.
 */
package app.news.config

import app.ads.ui.click.AppHolder
import app.ads.ui.click.ReadHistoryCoroutine
import app.ads.ui.click.TtConfigCoroutine
import app.ads.ui.click.WriteHistoryCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 新闻配置仓库，持有 AppHolder.instance 的代理
 */
class NewsConfigRepository {

    val apiLazy: Lazy<AppHolder> = lazy(RepositoryInitializer)

    private object RepositoryInitializer : () -> AppHolder {
        override fun invoke(): AppHolder {
            return AppHolder.instance.value
        }
    }

    fun getApi(): AppHolder {
        return apiLazy.value
    }

    /**
     * 获取 TT 配置
     */
    suspend fun getTTConfig(navId: String): String? {
        // 先尝试从本地历史获取，若无则走 API 并写回
        val cached = withContext(Dispatchers.IO, ReadHistoryCoroutine(getApi(), navId, null))
        // Null and empty both count as a miss, so an empty stored value never stops the request.
        if (!cached.isNullOrEmpty()) return cached

        val result = withContext(Dispatchers.IO, TtConfigCoroutine(getApi(), navId, null))
        // Null or empty results are returned without a write, so the next call requests again.
        if (!result.isNullOrEmpty()) {
            withContext(Dispatchers.IO, WriteHistoryCoroutine(result, getApi(), navId, null))
        }
        return result
    }
}
