package app.base.databinding

import androidx.lifecycle.MutableLiveData
import app.model.common.value.EmptyValue
import androidx.lifecycle.ViewModel

/**
 * ViewModel的基础类
 */
abstract class BaseViewModel : ViewModel() {

    // 结束界面事件
    val finishEvent = MutableLiveData<Boolean>()

    // 启动对话框事件
    val loadingEvent = MutableLiveData<EmptyValue>()

    // Frees what the page holds (a guide, an animation) when the ViewModel is cleared.
    open fun release() {}

    override fun onCleared() = release()
}
