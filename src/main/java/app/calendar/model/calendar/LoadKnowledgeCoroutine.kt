/*
 * Collects the dispatcher's knowledge flow, clearing awardType on each emission, logging failures
 * and publishing successful entities to itemsLiveData.
 */
package app.calendar.model.calendar

import app.calendar.model.data.LoadResult
import app.image.log.Logger as LogUtil
import com.tool.calendar.data.entity.KnowledgeEntity
import kotlinx.coroutines.flow.collectLatest

class LoadKnowledgeCoroutine(private val viewModel: JsonResponseConsumer) {

    suspend fun load() {
        viewModel.service().dispatcher().loadKnowledge().collectLatest { result ->

            viewModel.awardType.postValue(false)


            if (result is LoadResult.Failure) {
                LogUtil.debug("" + result.error)
            }
            if (result is LoadResult.Success) {
                // The cast throws if the success data is not a KnowledgeEntity.
                val entity = result.data as KnowledgeEntity
                LogUtil.info("" + entity)
                // Unlike postValue above, setValue requires the main thread, and collectLatest
                // cancels this block when a newer result arrives.
                viewModel.itemsLiveData.value = entity
            }
        }
    }

}
