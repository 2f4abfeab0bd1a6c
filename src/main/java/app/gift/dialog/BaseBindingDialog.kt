/*
 * Base for dialog fragments that builds a data binding through subclass hooks, cannot be
 * cancelled, and shows itself only when the reward session and a network flag allow it.
 * createBinding first turns off cancelling and the back key. It then calls createBinding2, which
 * by default calls binding(inflater, container), and stores the result in binding2. A subclass
 * must override one of those two hooks, or the default throws. All the result methods, whatever
 * their name, pass the code to submitValue.
 */
package app.gift.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import ui.dialog.binding.ButtonDialogFragment
import ui.tab.util.DensityUtils as DialogSize
import app.award.listener.impl.RewardManager
import app.work.NetworkUpdateScheduler

/**
 * 基础绑定对话框，封装 DataBinding 的创建、show 守护与弹窗样式
 *
 * @param T 具体的 ViewDataBinding 类型
 */
abstract class BaseBindingDialog<T : ViewDataBinding> : ButtonDialogFragment() {

    /**
     * This is set by createBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding2: T

    /**
     * Color 0 is fully transparent, so only the layout's own background shows.
     */
    override fun getBackgroundDrawable(): Drawable = ColorDrawable(0)

    override val defaultHeight: Int get() = DialogSize.defaultHeight()

    override fun getDialogWidth(): Int = DialogSize.dialogWidth()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // If dialog is still null here, the cancel and back-key settings are skipped.
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
        }
        val viewBinding = createBinding2(inflater, container)
        binding2 = viewBinding
        return viewBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        // A dim of 0.8 darkens the content behind the dialog strongly. The attributes are assigned
        // back so the window applies the change.
        params?.let { it.dimAmount = 0.8f }
        window?.attributes = params
    }

    /**
     * 由子类实现：创建具体的 DataBinding 实例
     */
    open fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): T = binding(inflater, container)

    // The binding under the other names the dialogs use
    open fun binding(inflater: LayoutInflater, container: ViewGroup?): T = throw UnsupportedOperationException()
    /**
     * The cast is unchecked, so a wrong binding type only fails later, where a member of T is
     * used.
     */
    @Suppress("UNCHECKED_CAST") val binding: T get() = contentBinding() as T
    /**
     * Each of these aliases, dismiss included, only passes the code on to submitValue.
     */
    fun closeWithResult(code: Int) = submitValue(code)
    fun emitResult(code: Int) = submitValue(code)
    fun setDialogResult(code: Int) = submitValue(code)
    fun dismiss(code: Int) = submitValue(code)

    /**
     * This returns binding2, so the same lateinit rule applies.
     */
    fun binding(): T = binding2

    // Hands the dialog's result code to the observer
    fun setResultCode(code: Int) = submitValue(code)

    /**
     * 在 show 前增加奖励状态校验
     *
     * 只有当差值为正且网络可用时才展示弹窗
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val rewardManager = RewardManager.getInstance()
        // The session is loaded again on every show call, before it is read.
        rewardManager.loadSession()
        val session = rewardManager.session

        // For example, lowerBound 5 and rewardId 3 give 2 > 0, so the dialog shows if the network
        // flag is also true. Equal values give 0, and the dialog is skipped.
        val shouldShow = session.lowerBound - session.rewardId > 0f &&
                NetworkUpdateScheduler.downloaderLazy

        // If the check fails, show simply returns, with nothing added to the manager and no signal
        // to the caller.
        if (shouldShow) {
            super.show(manager, tag)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
