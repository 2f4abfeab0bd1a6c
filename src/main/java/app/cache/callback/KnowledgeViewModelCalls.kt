package app.cache.callback

import androidx.lifecycle.MutableLiveData
import app.award.listener.impl.RewardManager
import app.cache.state.CacheConfig
import app.ui.toast.ToastUtil

/** The cache config under the name its consumers set it by. */
var KnowledgeViewModel.config: CacheConfig
    get() = cacheConfig
    set(value) {
        cacheConfig = value
    }

/** The cache config of [presenter], as its consumers read it. */
fun KnowledgeViewModel.Companion.configOf(presenter: KnowledgeViewModel): CacheConfig = presenter.cacheConfig

/** Where the model's messages show: a toast. */
fun KnowledgeViewModel.Companion.viewOf(presenter: KnowledgeViewModel): ToastUtil = ToastUtil

/** The next round's reward of [manager] (the call form with its default arguments). */
fun RewardManager.Companion.rollReward(manager: RewardManager, precisionDelivery: Boolean, mask: Int): Float =
    manager.rollReward(precisionDelivery)

/** The cache switch's state, which the page's switch shows. */
class CacheSwitch : MutableLiveData<Boolean>() {
    fun setChecked(checked: Boolean) {
        value = checked
    }
}
