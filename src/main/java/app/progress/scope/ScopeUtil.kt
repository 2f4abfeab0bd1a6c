package app.progress.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * 协程与惰性加载的小工具。
 *
 * 顶层用法（按成员导入）：
 * `import app.progress.scope.ScopeUtil.launchSafely` 之后在 ViewModel 内直接写 `launchSafely { ... }`；
 * `import app.progress.scope.ScopeUtil.create as lazyFast` 之后写 `val x by lazyFast { ... }`。
 */
object ScopeUtil {

    // 在 viewModelScope 中执行，异常只打印不抛出（取消照常传递）
    fun launchSafely(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModel.viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    // 同上，以当前 ViewModel 为接收者
    @JvmName("launchSafelyIn")
    fun ViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job {
        return launchSafely(this, block)
    }

    // 在 viewModelScope 中执行，异常按协程的默认方式处理
    fun launch(viewModel: ViewModel, block: suspend CoroutineScope.() -> Unit): Job {
        return viewModel.viewModelScope.launch(block = block)
    }

    // 场景 id 打乱顺序后返回 (推荐时随机取)
    fun wrapIds(ids: Collection<Int>): List<Int> = ids.shuffled()

    // 由键值对构成的只读 Map
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    // 线程安全的惰性值，首次读取时调用 initializer
    fun <T> create(initializer: () -> T): Lazy<T> {
        return lazy(initializer)
    }

    // 把图片资源设给 ImageView
    fun setDrawable(view: android.widget.ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
