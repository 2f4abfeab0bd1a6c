/*
 * Drives a cool-down screen on a LottieFragment using two activity-scoped view models:
 * CoolDownViewModel for task data and progress, and the ad presenter held in mModel for ad loading
 * and animations. showLoading shows the group, embeds TaskFragment and starts loading the ad.
 * hideLoading hides the group and plays the animation once. observeCountdown loops an animation
 * while a task runs, while initView and initObserver fill the title, toolbar and progress text.
 */
package app.scenes.cooldown

import text.decode.StringDecoder
import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.download.model2.ValueConsumer
import app.util2.FragmentShower
import app.progress.scope.SpanUtil as TextHighlighter
import app.scenes.R
import app.scenes.databinding.ScenesFragmentCoolDownBinding
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.scene.task.TaskFragment

import com.vellafen.sceneslib.ui.LottieFragment

/**
 * 冷却页面
 */
class CoolDownFragment() : LottieFragment() {
    /**
     * ViewModel是延迟初始化的
     */
    val coolDownViewModel by lazy {
        // Activity scope lets other fragments of the same activity share this instance;
        // requireActivity throws if it is first read while detached.
        ViewModelProvider(requireActivity(), ViewModelFactory()).get(CoolDownViewModel::class.java)
    }
    /**
     * Receives every value passed to notifyVisibilityChanged; while null, those values are
     * dropped.
     */
    var visibilityListener: ValueConsumer<Boolean>? = null

    override fun showLoading(listener: ValueConsumer<Boolean>) {
        binding(this).group.visibility = View.VISIBLE
        coolDownViewModel.getTaskData()
        // Uses the child fragment manager, so TaskFragment in task_layout follows this fragment's
        // lifecycle.
        FragmentShower.showFragment(childFragmentManager, TaskFragment(), R.id.task_layout, "")
        (mModel as ScenesViewModel).loadAd(binding(this).layoutAnimation, listener)

    }

    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_cool_down
    /**
     * The casts of mModel below assume an AdPresenter and throw ClassCastException otherwise.
     */
    override fun getViewModel() =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    override fun hideLoading(listener: ValueConsumer<Boolean>) {
        binding(this).group.visibility = View.GONE
        (mModel as ScenesViewModel).playAnimationOnce(binding(this).layoutAnimation, listener)
    }

    /**
     * Example: with total 5, the scene animation starts once cur reaches 4, and on any later
     * callback with cur at least 4.
     */
    override fun observeCountdown(listener: ValueConsumer<Boolean>) {
        (mModel as ScenesViewModel).playLoopAnimation(binding(this).layoutAnimation, listener)
        (mModel as ScenesViewModel).runTask(coolDownViewModel.getTaskData()) { total, cur, timeout ->
            // 最后一次回调时播放场景动画
            if (cur >= total - 1) {
                (mModel as ScenesViewModel).playSceneAnimation(binding(this).layoutAnimation, listener)
            }
        }
    }



    override fun initView() {
        // Color.parseColor throws IllegalArgumentException if the decoded color text is not a
        // valid color.
        val text = TextHighlighter.applyForegroundColor(
            StringDecoder.decode(byteArrayOf(), 190),
            arrayOf<String>(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 161))
        )
        binding(this).exitCoolDownLayout.titleText.text = text

        // 观察广告加载状态
        (mModel as ScenesViewModel).adLoadEndLiveData.observe(this, LoadingVisibilityObserver<Boolean>(this))

        val collapsingToolbarLayout = binding(this).appbarLayout.collapsingToolbarLayout
        collapsingToolbarLayout.setBackgroundResource(android.R.color.transparent)

        val toolbar = binding(this).appbarLayout.toolbar
        toolbar.title = (mModel as ScenesViewModel).getCurrentTask().sceneName // 设置Toolbar的标题
        toolbar.navigationIcon = null // 这将删除左上角返回箭头

    }

    /**
     * The view lifecycle removes this observer when the view is destroyed, so the binding is not
     * written after that.
     */
    override fun initObserver() {
        super.initObserver()
        // 使用 viewLifecycleOwner 代替 Fragment 作为 LifecycleOwner
        coolDownViewModel.progress.observe(viewLifecycleOwner, Observer { liveDataValue ->
            binding(this).group.text = "$liveDataValue"
        })
    }

    override fun initData() {
        super.initData()
    }

    /**
     * 通知可见性变化
     */
    override fun notifyVisibilityChanged(isVisible: Boolean) {
        visibilityListener?.accept(isVisible)
    }

    /**
     * Static so LoadingVisibilityObserver can reach views through a fragment reference; the cast
     * fails if mBinding holds another binding type.
     */
    companion object {
        /**
         * 供页面外的观察者获取 binding
         */
        fun binding(fragment: CoolDownFragment) = fragment.mBinding as ScenesFragmentCoolDownBinding
    }
}
