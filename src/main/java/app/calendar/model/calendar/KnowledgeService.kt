package app.calendar.model.calendar

import app.calendar.model.data.LoadResult
import com.tool.calendar.data.entity.KnowledgeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import serialization.GsonProvider
import text.decode.StringDecoder

/** The calendar's service: its dispatcher of loads. */
class KnowledgeService {
    private val dispatcher = KnowledgeDispatcher()

    fun dispatcher(): KnowledgeDispatcher = dispatcher
}

/** Loads the calendar's data from the app's server (its address is hidden). */
class KnowledgeDispatcher {
    private val client by lazy { OkHttpClient() }

    /** The day's knowledge entry, read off the main thread: one answer, a success or the failure that stopped it. */
    fun loadKnowledge(): Flow<LoadResult> = flow {
        val result = try {
            val body = client.newCall(Request.Builder().url(StringDecoder.decode(byteArrayOf(), 77)).build()).execute()
                .use { it.body?.string() }
            LoadResult.Success(GsonProvider.provide().fromJson(body, KnowledgeEntity::class.java))
        } catch (e: Exception) {
            LoadResult.Failure(e)
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
