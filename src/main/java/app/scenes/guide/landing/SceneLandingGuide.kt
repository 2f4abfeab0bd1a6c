/*
 * Base for one feature scene: it lazily builds the scene info, opens the container activity, shows
 * the animation and landing fragments in a parent view, and picks the scenes to recommend next.
 * Recommendations are ScenesManager's non-dismissed scenes minus an excluded list, which by
 * default holds only this scene's type.
 */
package app.scenes.guide.landing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import app.network.config.Notice
import app.network.config.SceneInfo
import app.network.config.ServerConfig
import app.network.config.ServerGroup
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import text.decode.StringDecoder
import ui.envelope.EnvelopeTestActivity
import app.util2.FragmentShower
import app.landing.content.LandingContentReportFragment
import scenes.anim.ui.ScenesAnimFragment
import java.util.Locale

/**
 * 一个功能场景 (清理、加速、Wi-Fi 等) 的入口: 场景信息、图标、任务与落地页
 */
abstract class SceneLandingGuide {

    /** 场景信息, 首次使用时创建 */
    val sceneInfo: SceneInfo by lazy { requireNotNull(createSceneInfo()) }

    /** 上次打开本场景的时间 */
    var lastShownTime: Long = 0L
        /**
         * Written only through markShown, which showGuide calls after starting the activity.
         */
        private set

    /**
     * Must not return null, or the first read of sceneInfo fails in requireNotNull with
     * IllegalArgumentException.
     */
    abstract fun createSceneInfo(): SceneInfo?

    open fun getWarningIconRes(): Int = 0

    /** 本场景结束后不再推荐的场景 */
    open fun getExcludedIds(): MutableList<Int> = mutableListOf(sceneInfo.type)

    /** 本场景结束后可以推荐的场景 */
    open fun findEligibleSceneIds(): MutableList<Int> =
        ScenesManager.getInstance().getSceneMap().filterValues { !it.dismissed }.keys.toMutableList()

    /** 推荐的场景: 可推荐的去掉排除的 */
    open fun refreshCachedIds(): List<Int> {
        val excluded = getExcludedIds()
        // Example: eligible [1, 2, 100] with excluded [100] gives [1, 2]; the order follows the
        // scene map's keys.
        return findEligibleSceneIds().filterNot { it in excluded }
    }

    /**
     * Recomputed on each call, as is cachedIds below, so both follow the current dismissed flags.
     */
    fun getRelatedIds(): List<Int> = refreshCachedIds()

    /** 落地页推荐的场景 */
    val cachedIds: List<Int>
        get() = refreshCachedIds()

    fun getSceneName(type: Int): String = ScenesManager.getInstance().getScene(type)?.sceneInfo?.sceneName ?: ""

    /** 落地页的样式 (201: 推荐场景, 202: 其它); 基类没有 */
    open val layoutId: Int = 0

    /** 默认的场景动画配置 */
    open fun buildDefaultSceneInfo(): ServerConfig? = null

    /** 场景要执行的任务 */
    open fun getExtraFragment(): ServerGroup? = null

    /**
     * Defaults to getExtraFragment, so a subclass that overrides only that one also changes the
     * task data.
     */
    open fun getTaskData(): ServerGroup? = getExtraFragment()

    open fun needsStoragePermission(): Boolean = false

    open fun isPermissionExempt(): Boolean = false

    /** 打开本场景的页面: 场景容器 (引导页, 广告, 落地页), 任务是本场景 (没有广告位) 与推荐的场景 */
    open fun showGuide(context: Context): Boolean {
        val intent = Intent(context, EnvelopeTestActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 34), Notice(sceneInfo.type, null, getRelatedIds()))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        // Runs only after startActivity returns, so a failed start leaves lastShownTime unchanged;
        // a normal return is always true.
        markShown()
        return true
    }

    /** 场景执行完后的回调 */
    open fun onResult(callback: (() -> Unit)?) {
        callback?.invoke()
    }

    /** 在 parentView 中显示场景的引导页: 场景动画与任务列表, 播完后告知结果 */
    open fun showPermissionGuide(
        activity: FragmentActivity,
        parentView: ViewGroup,
        visibilityListener: ValueConsumer<Boolean>
    ) {
        // The listener is set before the fragment is handed to the fragment manager, so it is in
        // place before the fragment's lifecycle begins.
        val fragment = ScenesAnimFragment().apply { loadingCallback = visibilityListener }
        // parentView must carry an id that the activity's fragment manager can find as a
        // container.
        FragmentShower.showFragment(activity.supportFragmentManager, fragment, parentView.id, "")
    }

    /** 在 parentView 中显示落地页的下一张卡片: 推荐的下一个场景 */
    open fun showLandingFragment(activity: FragmentActivity, parentView: ViewGroup, style: ScenesLandingStyle) {
        // The base ignores style and always shows the report fragment.
        FragmentShower.showFragment(activity.supportFragmentManager, LandingContentReportFragment(), parentView.id, "")
    }

    /** 按样式显示落地页; 基类没有落地页 */
    open fun showLandingFragmentByStyle(activity: FragmentActivity, parentView: ViewGroup, style: ScenesLandingStyle) {
    }

    /** 申请本场景要用的存储权限, 结果交给 callback */
    fun requestPermission(context: Context, callback: (Boolean) -> Unit) {
        storage2.requestPermission(context, sceneInfo.sceneName, callback)
    }

    /** 扫描结果的文字: 大小 (MB) 与条数 */
    fun formatSizeRange(size: Long, count: Long): String =
        String.format(Locale.US, "%.1fMB/%d", size / (1024.0 * 1024.0), count)

    /** 扫描后不值得再推荐本场景 (没有相关应用或可清理的太少) */
    var dismissed = false

    /** 类型为 appType 的相关应用 (包名登记在 relatedPackages) 是否装在手机上 */
    fun hasRelatedApp(appType: Int): Boolean {
        val packageName = relatedPackages[appType] ?: return false
        return try {
            BaseComponent.baseAppComponent.context().packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** 扫描结果的描述: 写入场景信息的标签 */
    fun getDescData(): DescData = DescData()

    inner class DescData {
        fun update(text: CharSequence) {
            sceneInfo.label = text
        }
    }

    fun markShown() {
        lastShownTime = System.currentTimeMillis()
    }

    /**
     * relatedPackages is one mutable map shared by every guide, so a registration made by one
     * scene is visible to all of them.
     */
    companion object {
        /** 相关应用的包名, 按应用类型 */
        val relatedPackages = mutableMapOf<Int, String>()
    }
}
