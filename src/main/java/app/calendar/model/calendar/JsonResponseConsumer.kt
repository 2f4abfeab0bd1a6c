package app.calendar.model.calendar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tool.calendar.data.entity.KnowledgeEntity
import kotlinx.coroutines.launch

/** The calendar page's model: whether its award shows, and the day's knowledge entry. */
class JsonResponseConsumer : ViewModel() {
    val awardType = MutableLiveData<Boolean>()
    val itemsLiveData = MutableLiveData<KnowledgeEntity>()
    private val service = KnowledgeService()

    fun service(): KnowledgeService = service

    /** Loads the day's knowledge entry into [itemsLiveData]. */
    fun loadKnowledge() {
        viewModelScope.launch { LoadKnowledgeCoroutine(this@JsonResponseConsumer).load() }
    }
}
