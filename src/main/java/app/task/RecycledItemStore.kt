package app.task

import androidx.lifecycle.MutableLiveData
import app.media.model.MediaItem

class RecycledItemStore {
    val items = MutableLiveData<List<MediaItem>>()

    fun remove(target: MediaItem) {
        val origin = ArrayList<MediaItem>()
        items.value?.also {
            origin.addAll(it)
        }
        if (origin.contains(target)) {
            origin.remove(target)
        }
        items.value=origin
    }

    fun applyItems(list: List<MediaItem>,remove: Boolean){
        val origin = ArrayList<MediaItem>()
        items.value?.also {
            origin.addAll(it)
        }
        if (remove){
            origin.removeAll(list)
        }else{
            list.forEach {
                if (!origin.contains(it)){
                    origin.add(it)
                }
            }
        }
        items.value=origin
    }


    companion object {
        val instance: Lazy<RecycledItemStore> = lazy(mode = LazyThreadSafetyMode.NONE) {
            RecycledItemStore()
        }

        fun getInstance(): RecycledItemStore {
            return instance.value
        }
    }
}
