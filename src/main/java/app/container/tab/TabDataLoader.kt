/*
 * Suspends on the view model's loadDataSync for the given tab key, then passes its result, which
 * may be null, straight to the callback within the same coroutine.
 */
package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.download.model2.Result2
import app.download.model2.ValueConsumer

internal suspend fun loadTabData(viewModel: TabContainerViewModel, context: FragmentActivity, tabKey: String, callback: ValueConsumer<Result2<Fragment?>?>) {
    // 在协程中调用ViewModel.loadDataSync
    val result = viewModel.loadDataSync(context, tabKey)
    // 处理结果
    callback.accept(result)
}
