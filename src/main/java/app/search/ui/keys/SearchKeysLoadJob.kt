/*
 * Fetches hot search words on the IO dispatcher and posts them to the view model's hotwordsData as
 * a Resource.
 */
package app.search.ui.keys

import app.base.ui.data.Resource
import text.decode.StringDecoder as ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载热门搜索词，最多保留10个
 */
class SearchKeysLoadJob(val viewModel: SearchViewModel) {
    suspend fun load() {
        var keys: List<SearchKey>?
        try {
            keys = withContext(
                Dispatchers.IO
            ) {
                var keys: List<SearchKey>? = viewModel.fetchHotwords()
                // A null or empty fetch result becomes an empty list, which is still posted as
                // Success.
                if (keys == null || keys.isEmpty()) {
                    keys = null
                }
                if (keys == null) {
                    return@withContext mutableListOf<SearchKey>()
                }
                // For example, 15 fetched words are cut to the first 10.
                if (keys.size > 10) {
                    keys = keys.subList(0, 10)
                }
                return@withContext keys
            }
        } catch (ignored: Exception) {
            // Any exception thrown by the fetch leaves keys null, and only that path reaches the
            // error branch.
            keys = null
        }

        if (keys != null) {
            viewModel.hotwordsData.postValue(
                Resource.Success(
                    keys.toList()
                )
            )
        } else if (viewModel.hotwordsData.value?.isSuccess != true
        ) { // 加载失败且当前没有成功的数据
            // An error is posted only when the current value is not a success, so a failed refresh
            // keeps earlier results.
            viewModel.hotwordsData.postValue(
                Resource.Error(
                    ByteStringDecoder.decode(byteArrayOf(), 192),
                    ArrayList<SearchKey>()
                )
            )
        }
    }

}
