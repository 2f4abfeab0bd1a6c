/*
 * Declares suspend operations for fetching, paging, searching and saving news items; three wrap
 * results in Result2, searchNews returns a nullable list.
 */
package app.news.config.api

import app.download.model2.Result2
import app.view.card.NamePair
import app.view.card.PanelState

/**
 * 新闻配置 API 接口
 */
interface NewsConfigApi {

    suspend fun fetchRecent(limit: Int): Result2<List<NamePair>>

    suspend fun fetchPage(page: String, size: Int): Result2<List<PanelState>>

    suspend fun fetchBatch(limit: Int): Result2<List<PanelState>>

    suspend fun searchNews(keyword: String): List<PanelState>?

    suspend fun saveNews(key: String, items: List<PanelState>?): Boolean
}
