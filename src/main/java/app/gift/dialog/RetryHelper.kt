/*
 * Shows a ButtonDialogFragment only when the network flag is set. Otherwise it logs and shows an
 * info toast with the network error text. When the flag is on, a RetryRunnable is posted through
 * an ActivityPresenter built from the lifecycle owner. When that runnable runs, it calls
 * dialog.observe(fm, tag) and passes each emitted Int to the callback. show and showDialog are
 * plain aliases of retryWithNetworkCheck.
 */
package app.gift.dialog

import text.decode.StringDecoder
import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import net.qandroidgu.uuctsbanana.R.string as ConsentConfig
import app.work.NetworkUpdateScheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.base.app.ActivityPresenter
import app.base.BaseComponent
import app.image.log.Logger as LogUtil
import ui.dialog.binding.ButtonDialogFragment

/**
 * 重试逻辑帮助类
 *
 * 处理显示 ButtonDialogFragment 时的网络检测
 */
class RetryHelper(@JvmField var activity: LifecycleOwner) {
    /**
     * Read once from the base component when the helper is built.
     */
    @JvmField
    val application: Application = BaseComponent.baseAppComponent.application()

    /**
     * Built from the activity given at construction; assigning activity later does not rebuild it.
     */
    @JvmField
    var presenter = ActivityPresenter(activity)

    /**
     * 执行带网络检测的弹窗显示
     *
     * @param dialog   要显示的 ButtonDialogFragment
     * @param fm       FragmentManager
     * @param tag      Fragment 标签
     * @param callback 弹窗结果回调，Int 参数为结果值
     */
    fun retryWithNetworkCheck(
        dialog: ButtonDialogFragment,
        fm: FragmentManager,
        tag: String,
        callback: (Int) -> Unit,
    ) {
        // Only false takes the toast path; true posts the dialog task.
        when (NetworkUpdateScheduler.downloaderLazy) {
            false -> {
                // 无网络：记录日志并显示 Toast
                LogUtil.getLogger(StringDecoder.decode(byteArrayOf(), 93))
                    .log(StringDecoder.decode(byteArrayOf(), 69))
                // The message and the toast both use the application context, so no activity is
                // needed for the error path.
                val message = application.getString(ConsentConfig.network_cnn_err)
                val context = BaseComponent.baseAppComponent.application()
                // Duration 0 is Toast.LENGTH_SHORT, and the two true flags show the icon and tint
                // the background with infoColor.
                es.dmoral.toasty.Toasty.custom(
                    context,
                    message,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                        context,
                        es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp,
                    ),
                    ContextCompat.getColor(context, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(context, es.dmoral.toasty.R.color.defaultTextColor),
                    0,
                    true,
                    true,
                ).show()
            }

            else -> {
                // 有网络：通过 presenter 投递显示弹窗的任务
                presenter.post(RetryRunnable(dialog, fm, tag, callback))
            }
        }
    }

    /**
     * Same as retryWithNetworkCheck, under another name.
     */
    fun showDialog(dialog: ButtonDialogFragment, fm: FragmentManager, tag: String, callback: (Int) -> Unit) =
        retryWithNetworkCheck(dialog, fm, tag, callback)

    /**
     * Same as retryWithNetworkCheck, under another name.
     */
    fun show(dialog: ButtonDialogFragment, fm: FragmentManager, tag: String, callback: (Int) -> Unit) =
        retryWithNetworkCheck(dialog, fm, tag, callback)

    /**
     * 投递执行的 Runnable，显示 ButtonDialogFragment 并转发结果
     */
    private class RetryRunnable(
        private val dialog: ButtonDialogFragment,
        private val fm: FragmentManager,
        private val tag: String,
        private val callback: (Int) -> Unit,
    ) : Runnable {
        // Runs only when the presenter executes the post, so observing starts then and not when
        // retryWithNetworkCheck is called.
        override fun run() {
            val liveData = dialog.observe(fm, tag)
            // Each result the stream emits reaches the callback unchanged.
            liveData.subscribeBy { result: Int ->
                callback(result)
            }
        }
    }

    companion object
}
