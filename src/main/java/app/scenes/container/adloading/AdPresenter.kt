/*
 * Drives a scene container's ad-loading flow. setCurrentTask takes a Notice, looks up its scene
 * through ScenesManager and stores both. runTask runs that scene's endpoint actions and reports
 * progress. observeDownload feeds the ad load result into adLoadEndLiveData, and waitAdLoadEnd
 * waits on it within a shared 8-second budget. The Lottie helpers play the scene's animation
 * config in phases: a primary segment once, a secondary segment looping while work goes on, then
 * the loop is let finish and a fallback segment plays once. notice and sceneLandingGuide are
 * lateinit; guideHelper and both loadAd overloads check them, while the other members read them
 * directly, so setCurrentTask must succeed first.
 */
package app.scenes.container.adloading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.ad.cache.AdCacheManager
import app.ad.display.AdStatusRecord
import app.ad.dialog.AdLauncher
import app.base.databinding.BaseViewModel
import app.download.model2.ValueConsumer as ResultCallback
import app.download.model2.TriConsumer as TriCallback
import text.decode.StringDecoder as TextCipher
import app.net.diag.TrafficLog
import app.bridge.navigation.IntPair as AnimationSegment
import app.network.config.Notice
import app.network.config.ServerConfig as SceneAnimation
import app.network.config.SceneInfo as SceneConfig
import app.network.config.ServerGroup as SceneInfo
import app.progress.scope.ScopeUtil
import app.scenes.container.landing.LandingNewsFragment
import app.scenes.guide.landing.SceneLandingGuide
import text.decode.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import app.scenes.container.adloading.AdStatusCallback as AdPlayListener

class AdPresenter : BaseViewModel() {

    /** 准备执行的任务 */
    lateinit var notice : Notice
    lateinit var sceneLandingGuide : SceneLandingGuide

    /**
     * Gets the task data from setCurrentTask. runTask then pushes the scene object again around
     * each action's version change, so observers see each step.
     */
    val sceneDataLiveData: MutableLiveData<SceneInfo> = MutableLiveData()

    val sceneConfig: SceneConfig
        get() = sceneLandingGuide.sceneInfo

    /** 当前场景 */
    val scene: SceneLandingGuide
        get() = sceneLandingGuide

    /** 显示引导页的场景; 没有任务时是没有引导页的场景 (告知 false, 容器随之关闭) */
    fun guideHelper(): SceneLandingGuide = if (this::sceneLandingGuide.isInitialized) sceneLandingGuide else NoScene

    /**
     * Returned by guideHelper when no scene is set. createSceneInfo gives null and
     * showPermissionGuide answers false synchronously, without touching the activity or parent
     * view.
     */
    private object NoScene : SceneLandingGuide() {
        override fun createSceneInfo(): SceneConfig? = null
        override fun showPermissionGuide(activity: FragmentActivity, parentView: android.view.ViewGroup, visibilityListener: ResultCallback<Boolean>) =
            visibilityListener.accept(false)
    }

    /**
     * Goes through guideHelper, so calling it before setCurrentTask marks NoScene instead of
     * throwing on the lateinit field.
     */
    fun onGuideShown() = guideHelper().markShown()

    /** 当前场景的动画配置 */
    val sceneAnimation: SceneAnimation?
        get() = sceneLandingGuide.buildDefaultSceneInfo()

    /**
     * Null means the ad result is still unknown, and waitAdLoadEnd polls until it is non-null. It
     * is set to false directly when there is no notice or no ad url, otherwise from
     * AdCacheManager.isAdReady.
     */
    val adLoadEndLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /** True while the scene host is paused */
    val pauseState: MutableLiveData<Boolean> = MutableLiveData(false)

    /** A scene page's result, for pages that end on it. */
    val resultEvent: MutableLiveData<Boolean> = MutableLiveData()

    /** 动画文件读不到 (文件名是隐藏的字符串) 时为 true: 之后等这个动画的步骤立即结束 */
    private var animationMissing = false

    /**
     * Total budget in seconds for runTask, shared by the endpoint actions and the ad wait: 8 gives
     * 8000 ms.
     */
    private val timeoutSeconds = 8
    /**
     * 运行任务
     * @param callback 任务回调任务进度
     */
    fun runTask(scene: SceneInfo?, callback: TriCallback<Int, Int, Boolean>) {
        // With no endpoints it waits 2 s and reports (0, 0, true). Otherwise each action is marked
        // version 2, published, run, then marked 3. Progress (size, index) is reported for every
        // action but the last, whose report waits for the ad. Example: 3 actions taking 3000 ms
        // report (3,0) and (3,1), wait up to 5000 ms, then report (3,2).
        ScopeUtil.launchSafely(this) {
            val actions = scene?.endpoints
            if (actions == null || actions.isEmpty()) {
                delay(2000)
                callback.accept(0, 0, true)
                return@launchSafely
            }
            val startTime = System.currentTimeMillis()
            for (index in 0 .. actions.size - 1) {
                val it = actions[index]
                it.version = 2
                // setValue, not postValue, so this block must run on the main thread or LiveData
                // throws.
                sceneDataLiveData.setValue(scene)
                it.callback()
                it.version = 3
                if (index < actions.size - 1) {
                    sceneDataLiveData.setValue(scene)
                    callback.accept(actions.size, index, true)
                }
            }
            // Elapsed time counts from before the first action. If the actions alone used more
            // than 8000 ms, the ad wait is skipped and the final progress is reported at once.
            val timeoutMS = timeoutSeconds * 1000L
            val time = System.currentTimeMillis() - startTime
            if(time > timeoutMS){
                sceneDataLiveData.setValue(scene)
                callback.accept(actions.size, actions.size - 1, true)
                return@launchSafely
            }
            // The remaining time here is zero or more, and zero makes the wait end at once; the
            // returned result is ignored.
            waitAdLoadEnd(timeoutMS - time)
            callback.accept(actions.size, actions.size - 1, true)
        }
    }

    /**
     * Returns the ad result seen within timeoutMS, or false on timeout. After a timeout the
     * LiveData is filled from AdCacheManager so later readers get a value, but this call still
     * returns false. notice is read only in that case.
     */
    suspend fun waitAdLoadEnd(timeoutMS : Long): Boolean {
        // 每 100ms 检查一次广告加载结果，超时返回 null
        val result = withTimeoutOrNull(timeoutMS) {
            while (adLoadEndLiveData.value == null) {
                delay(100)
            }
            adLoadEndLiveData.value ?: false
        }
        val isSuccess = result ?: false
        if(adLoadEndLiveData.value == null){
            adLoadEndLiveData.value = AdCacheManager.getInstance().isAdReady(notice.title ?: "")
        }
        return isSuccess
    }

    /**
     * With a non-empty notice.title, the url goes to AdLauncher and AdPlayListener answers the
     * callback. With a null or empty title, the callback gets true synchronously, so no ad counts
     * as done.
     */
    fun launchAdIfNeeded(context: Context, callback: ResultCallback<Boolean>){
        val ecpmUrl = notice.title
        if(ecpmUrl?.isNotEmpty() == true){
            // 日志前缀按字节异或还原
            val prefix = byteArrayOf()
            for (i in 5 downTo 1) {
                prefix[i] = (prefix[i].toInt() xor prefix[i - 1].toInt()).toByte()
            }
            prefix[0] = (prefix[0].toInt() xor 125).toByte()
            TrafficLog.logWarning(StringDecoder.decode(byteArrayOf(), 229),
                String(prefix, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(), 168) + ecpmUrl)
            AdLauncher.launchAdUrl(context, ecpmUrl, false, AdPlayListener(this, ecpmUrl, callback))
        }else{
            TrafficLog.logWarning(StringDecoder.decode(byteArrayOf(), 97), TextCipher.decode(byteArrayOf(), 38))
            callback.accept(true)
        }
    }

    /**
     * 获取当前任务配置的场景
     */
    fun getTaskScenes(): MutableList<SceneLandingGuide>? {
        // Null when the notice has no ids or an empty list. Ids ScenesManager does not know are
        // dropped, so the result can be an empty list, which callers get instead of null.
        val sceneIds = notice.ids ?: return null
        if (sceneIds.isEmpty()) {
            return null
        }
        val taskData = ArrayList<SceneLandingGuide>()
        for (item in sceneIds) {
            val sceneData = ScenesManager.getInstance().getScene(item)
            if (sceneData != null) {
                taskData.add(sceneData)
            }
        }
        return taskData
    }

    /**
     * notice is assigned before the scene lookup, so it stays set even when state.type is unknown.
     * Null input or an unknown type sets the inherited finishEvent to true. Task data is published
     * only when getTaskData is non-null.
     */
    fun setCurrentTask(state: Notice?){
        val isSuccess: Boolean
        if(state == null){
            TrafficLog.logWarning(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 77))
            isSuccess = false
        } else {
            notice = state
            val scene = ScenesManager.getInstance().getScene(state.type)
            if(scene != null){
                sceneLandingGuide = scene
                scene.getTaskData()?.let {
                    sceneDataLiveData.value = it
                }
                isSuccess = true
            }else {
                TrafficLog.logWarning(TextCipher.decode(byteArrayOf(), 144), StringDecoder.decode(byteArrayOf(), 239)+state.type+"]")
                isSuccess = false
            }
        }
        if(!isSuccess){
            finishEvent.value = true
        }
    }

    /**
     * Reads notice directly, so it throws if setCurrentTask never assigned one; both loadAd
     * overloads check this first.
     */
    fun observeDownload(){
        val ecpmUrl = notice.title
        if(ecpmUrl.isNullOrEmpty()) {
            adLoadEndLiveData.value = false
            return
        }
        // Every status is logged. Only the status whose ordinal is 2 updates adLoadEndLiveData, so
        // reordering that enum's constants changes which status ends the wait.
        val net = object : ResultCallback<AdStatusRecord<*>> {
            override fun accept(value: AdStatusRecord<*>) {
                TrafficLog.logInfo(StringDecoder.decode(byteArrayOf(), 89), value.toString())
                // 状态序号为 2 时按当前缓存结果更新加载状态
                if(value.status.ordinal == 2)
                    adLoadEndLiveData.value = AdCacheManager.getInstance().isAdReady(ecpmUrl)
            }
        }
        AdCacheManager.getInstance().observe(ecpmUrl, net)
    }

    /** 当前场景的信息 */
    fun getCurrentTask(): SceneConfig = sceneConfig

    /**
     * Same value as getCurrentTask and sceneConfig; all read sceneLandingGuide.sceneInfo and throw
     * until setCurrentTask has found a scene.
     */
    fun sceneInfo(): SceneConfig = sceneConfig

    /** 开始观察本场景广告的加载, 动画循环播放, 然后进入下一步 */
    fun loadAd(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        // Without a notice, false is set at once so a later waitAdLoadEnd does not sit out its
        // timeout.
        if (this::notice.isInitialized) observeDownload() else adLoadEndLiveData.value = false
        view.setFailureListener { animationMissing = true } // 循环之前先设置场景的动画文件; 读不到时跳过动画
        sceneAnimation?.let { view.setAnimation(it.url) }
        // The loop's own callback is ignored, and callback fires right away rather than when any
        // animation ends.
        startLoopAnimation(view, ResultCallback { })
        callback.accept(true)
    }

    /**
     * 引导页之后: 观察并播放本场景的广告, 广告结束后落地页 (LandingNewsFragment) 盖住容器;
     * 容器由落地页关闭 (返回或关闭按钮), callback 只在页面已经关闭时告知 false
     */
    fun loadAd(activity: FragmentActivity, callback: ResultCallback<Boolean>) {
        if (this::notice.isInitialized) observeDownload() else adLoadEndLiveData.value = false
        launchAdIfNeeded(activity, ResultCallback {
            val fragments = activity.supportFragmentManager
            // Committing after onSaveInstanceState throws, so a finishing activity or saved state
            // answers false instead. On success every existing fragment is removed and callback is
            // not called.
            if (activity.isFinishing || fragments.isStateSaved) {
                callback.accept(false)
                return@ResultCallback
            }
            fragments.beginTransaction().apply {
                fragments.fragments.forEach { remove(it) }
                add(android.R.id.content, LandingNewsFragment())
            }.commit()
        })
    }

    /** 广告加载期间循环播放场景动画 */
    fun playAfterAdLoad(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        startLoopAnimation(view, callback)
    }

    /** 任务进行时循环播放场景的循环片段 */
    fun playTaskAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) = startLoopAnimation(view, callback)

    /**
     * Plays the primary segment once after loading the file. No config answers false, and no
     * primary segment answers true at once. A load failure sets animationMissing and answers true.
     * Otherwise PlaySceneAnimationLambda0 answers true on end or cancel.
     */
    fun playSceneAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        val sceneData = sceneAnimation
        if(sceneData == null){
            TrafficLog.logWarning(TextCipher.decode(byteArrayOf(), 100), TextCipher.decode(byteArrayOf(), 172))
            callback.accept(false)
            return
        }
        view.setFailureListener { animationMissing = true; callback.accept(true) } // 动画文件读不到时跳过动画, 不抛出
        view.setAnimation(sceneData.url)
        val startSegment = sceneData.primary
        if (startSegment == null) {
            callback.accept(true)
        } else {
            view.setMinAndMaxFrame(startSegment.first, startSegment.second)
            view.speed = 1.0f    // 设置播放速度
            view.repeatCount = 0  // 播放次数
            view.repeatMode = LottieDrawable.RESTART   // 播放模式 从头播放或逆序
            view.addAnimatorListener(PlaySceneAnimationLambda0(view, startSegment, callback))
            view.playAnimation()
        }
    }

    /**
     * 循环播放场景的循环片段
     */
    fun startLoopAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        // Loops the secondary segment with INFINITE repeats, so callback is answered only when
        // there is no such segment. It plays whatever file the view already holds, relying on
        // loadAd or playSceneAnimation having set it.
        val loopSegment = sceneAnimation?.secondary
        if (loopSegment == null) {
            callback.accept(true)
        } else {
            view.setMinAndMaxFrame(loopSegment.first, loopSegment.second)
            view.speed = 1.0f    // 设置播放速度
            view.repeatCount = LottieDrawable.INFINITE  // 播放次数
            view.repeatMode = LottieDrawable.RESTART   // 播放模式 从头播放或逆序
            view.playAnimation()
        }
    }

    /**
     * 让正在循环的动画播完当前一遍后回调
     */
    fun playLoopAnimation(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        // Dropping repeatCount to 0 on a running loop lets the current pass finish and fire
        // onAnimationEnd. If the file never loaded, no pass will end, so the callback is answered
        // at once.
        if (animationMissing) return callback.accept(true)
        view.repeatCount = 0  // 播放次数
        view.addAnimatorListener(PlayLoopAnimationLambda0(view, callback))
    }

    fun playAnimationOnce(view: LottieAnimationView, callback: ResultCallback<Boolean>) {
        // Runs the scene's elements hook, then plays the fallback segment once. It answers true at
        // once when there is no fallback or the file failed to load.
        val endSegment = sceneAnimation?.fallback
        if (endSegment == null || animationMissing) {
            callback.accept(true)
        } else {
            sceneLandingGuide.sceneInfo.elements?.invoke()
            view.setMinAndMaxFrame(endSegment.first, endSegment.second)
            view.speed = 1.0f    // 设置播放速度
            view.repeatCount = 0  // 播放次数
            view.repeatMode = LottieDrawable.RESTART   // 播放模式 从头播放或逆序

            view.addAnimatorListener(object:  AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    view.pauseAnimation()
                    callback.accept(true)
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    view.pauseAnimation()
                    callback.accept(true)
                }
            })
            view.playAnimation()
        }
    }

    /**
     * Detaches itself before pausing, so it does not fire again on later plays of the same view.
     */
    class PlaySceneAnimationLambda0 constructor(private val view: LottieAnimationView, segment: AnimationSegment, private val callback: ResultCallback<Boolean>) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAnimatorListener(this)
            view.pauseAnimation()
            callback.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAnimatorListener(this)
            view.pauseAnimation()
            callback.accept(true)
        }
    }

    /**
     * Attached by playLoopAnimation. It detaches itself the same way, so one loop ending answers
     * the callback only for this request.
     */
    class PlayLoopAnimationLambda0 constructor(private val view: LottieAnimationView, private val callback: ResultCallback<Boolean>) :
        AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            view.removeAnimatorListener(this)
            view.pauseAnimation()
            callback.accept(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.removeAnimatorListener(this)
            view.pauseAnimation()
            callback.accept(true)
        }
    }
}
