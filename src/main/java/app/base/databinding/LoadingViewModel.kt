/*
 * Adds a second pair of loading and finish events to BaseViewModel, plus a coroutine scope for
 * this ViewModel made on first use.
 */
package app.base.databinding

import androidx.lifecycle.MutableLiveData
import app.model.common.value.EmptyValue
import coroutines.support.android.lifecycle.ViewModelScopes

/**
 * ViewModel的基础类
 */
abstract class LoadingViewModel : BaseViewModel() {
    // 启动对话框事件
    val loadingEvent2 = MutableLiveData<EmptyValue>()

    // 结束界面事件
    val finishEvent2 = MutableLiveData<Boolean>()

    val viewModelScope by lazy {
        ViewModelScopes.scopeOf(this)
    }
}
