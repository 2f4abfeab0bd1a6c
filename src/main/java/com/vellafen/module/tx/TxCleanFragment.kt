/*
 * Builds a cleanup screen for one clean type read from the fragment arguments, then either runs a
 * junk scan or shows a fallback header with recommendations. initData wires the header, the clean
 * list with three navigation entries, the recommendation view, and observers on the view model's
 * entries and the pipeline's queue. It calls requestPermissions last, because that method reads
 * cleanTask and headerContainer, which initData has just set. requestPermissions looks among
 * installed third-party packages for one chosen by cleanType, then either registers the pipeline
 * and launches a scan or hides the clean list. The fragment stays on EventBus from initData until
 * onDestroyView, and each SlotKey event replaces an item in the clean list.
 */
package com.vellafen.module.tx

import text.decode.StringDecoder
import app.base.databinding.BaseBindingFragment
import app.clean.nav.CleanResultHandler
import app.clean.nav.CleanResultObserver
import app.clean.nav.CleanStateObserver
import app.clean.nav.CleanViewToggle as HeaderCallback
import app.clean.nav.SelectionToggleHandler as ItemClickCallback
import app.clean.nav.CleanSceneLauncher as PageInitCallback
import app.clean.nav.CleanNavHandler as ScanStateCallback
import app.clean.junk.header.CleanupJunkContainer
import app.clean.junk.header.JunkHeaderContainer
import app.clean.junk.header.ToolbarBackClickListener
import app.model.key.SlotKey
import app.clean.model.NavRequest
import app.tracking.EventReporter
import com.app.clean.viewmodel.SessionModel
import net.qandroidgu.uuctsbanana.R
import app.module.clean.binding.CleanupFragmentTencentCleanBinding
import app.scenes.guide.landing.SceneLandingGuide
import app.storage4.ScopeHelper as CoroutineRunner
import app.download.model2.DownloadTask as JunkItem
import app.junk.clean.JunkExecutor
import app.junk.clean.JunkScanCoroutine
import app.junk.clean.pipeline.factory.PipelineFactory
import app.junk.clean.pipeline.hub.PipelineHub
import app.base.BaseComponent
import app.link.router.LinkTracker

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.module.viewContainer.RecommendViewContainer
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingFragment<CleanupFragmentTencentCleanBinding, SessionModel>() {
    /**
     * Defaults to 2 when arguments are missing; 2 and 4 are the only values that get their own
     * branches below.
     */
    var cleanType = 2

    /**
     * Backing list that downloaderLazy exposes; nothing in this file adds items to it.
     */
    val itemList: ArrayList<JunkItem> = ArrayList()

    /** The chosen items, as the clean scene's end action ([app.clean.nav.ScanRequestAction]) names them. */
    val downloaderLazy: List<JunkItem>
        get() = itemList
    /**
     * These lateinit fields are set in initData, so onEvent and requestPermissions must not run
     * before it.
     */
    lateinit var cleanContainer: CleanupJunkContainer
    private lateinit var recommendContainer: RecommendViewContainer
    lateinit var headerContainer: JunkHeaderContainer

    /**
     * Stays null for any cleanType other than 2 or 4, in which case no queue observer is attached
     * and no scan can start.
     */
    private var cleanTask: JunkExecutor? = null

    override fun initData() {
        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 162)) ?: 2
        // The isRegistered check keeps a repeated initData call from registering twice, which
        // EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        headerContainer = JunkHeaderContainer(requireActivity(), cleanType, HeaderCallback(this))
        headerContainer.asset = TxUiHelper.getUiConfig(cleanType)
        // Clearing headerLayout first leaves exactly one header view attached, even if initData
        // runs again.
        headerContainer.view.let {
            mBinding.headerLayout.removeAllViews()
            mBinding.headerLayout.addView(it)
        }

        cleanContainer = CleanupJunkContainer(
            requireActivity(),
            PageInitCallback(this),
            ItemClickCallback(this),
            ScanStateCallback(this)
        )
        cleanContainer.position = cleanType
        mBinding.cleanLayout.addView(cleanContainer.view)
        // Three entries with types 2, 3 and 4, each pairing an icon with two decoded strings,
        // replace the adapter's items as a new list.
        val items = ArrayList<NavRequest>()
        items.add(
            NavRequest(
                2, R.drawable.cleanup_icon_img,
                StringDecoder.decode(byteArrayOf(), 192),
                StringDecoder.decode(byteArrayOf(), 155)
            )
        )
        items.add(
            NavRequest(
                3, R.drawable.cleanup_icon_video,
                StringDecoder.decode(byteArrayOf(), 116),
                StringDecoder.decode(byteArrayOf(), 167)
            )
        )
        items.add(
            NavRequest(
                4, R.drawable.cleanup_icon_document,
                StringDecoder.decode(byteArrayOf(), 9),
                StringDecoder.decode(byteArrayOf(), 138)
            )
        )
        cleanContainer.contentAdapter.items = items
        cleanContainer.asset = TxUiHelper.getUiConfig(cleanType)

        recommendContainer = RecommendViewContainer(requireActivity())
        mBinding.recommendLayout.addView(recommendContainer.view)

        recommendContainer.updateData(requireActivity(), getSceneLandingDataEntries(
            cleanType = cleanType
        ))


        // The fragment is the lifecycle owner, so this observer and the queue observer below stop
        // delivering once it is destroyed.
        mModel.entries.observe(this,
            CleanStateObserver(this)
        )

        val resultHandler = CleanResultHandler()

        // Type 2 gets the server pipeline and type 4 the client pipeline, both reporting through
        // the same resultHandler.
        when (cleanType) {
            2 -> {
                cleanTask = PipelineFactory.createServerPipeline(PipelineFactory, resultHandler)
            }
            4 -> {
                cleanTask = PipelineFactory.createClientPipeline(PipelineFactory, resultHandler)
            }
            else -> {}
        }
        cleanTask?.queue?.observe(this,
            CleanResultObserver<Any>(this)
        )

        requestPermissions()
    }

    /**
     * Returns at most three scenes related to cleanType's scene, empty if that scene is missing.
     * For example, related ids 7, 9, 12, 15 keep only 7, 9 and 12, and any of those with no scene
     * is skipped, so fewer than three may come back.
     */
    private fun getSceneLandingDataEntries(cleanType: Int): ArrayList<SceneLandingGuide> {

        val result = ArrayList<SceneLandingGuide>()
        val scanEntry = ScenesManager.getInstance().getScene(cleanType)

        if (scanEntry == null) {
            return result
        }
        val rooms = scanEntry.getRelatedIds()
        val ppc = rooms

        val matched = ppc.take(3)

        matched.forEach { t ->
            val ad = ScenesManager.getInstance().getScene(t.toInt())
            if (ad != null) {
                result.add(ad)
            }
        }

        return result
    }

    private fun requestPermissions() {

        //检查app是否存在，

        cleanType = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 58)) ?: 2
        // mHasApp stays false unless a package matching cleanType is found; cleanType was just
        // re-read from the arguments under a different key, again defaulting to 2.
        var mHasApp = false
        val context = BaseComponent.baseAppComponent.appContext
        val tempList = ArrayList<PackageInfo>()
        val pm = context.packageManager

        // Flag 0 requests no extra package details, since only packageName and applicationInfo are
        // read.
        val installedPackages = pm.getInstalledPackages(0)

        for (packageInfo in installedPackages) {
            if (packageInfo != null) {
                val applicationInfo = packageInfo.applicationInfo

                // 排除本应用和系统应用
                if ((applicationInfo != null && packageInfo.packageName != context.packageName && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0)) {
                    // Only packages that are not this app and lack FLAG_SYSTEM reach tempList.
                    tempList.add(packageInfo)
                }
            }
        }

        // Any cleanType other than 2 or 4 leaves mHasApp false, so the fallback branch runs.
        when (cleanType) {
            2 -> {
                for (i in tempList) {
                    if (i.packageName == StringDecoder.decode(byteArrayOf(), 14)) {
                        mHasApp = true
                    }
                }
            }
            4 -> {
                for (i in tempList) {
                    if (i.packageName == StringDecoder.decode(byteArrayOf(), 17)) {
                        mHasApp = true
                    }
                }
            }
        }
        if (mHasApp) {
            //检查app 运行扫描
            val start = cleanTask
            // With a null cleanTask nothing happens here: no scan, no report, and no fallback
            // header.
            if (start != null) {
                Log.d(
                    StringDecoder.decode(byteArrayOf(), 182),
                    StringDecoder.decode(byteArrayOf(), 95)
                )

                // The report label follows the pipeline's batchSize: one label for 2, one for 4,
                // and a third for anything else.
                val clazz = when (start.batchSize) {
                    2 -> StringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }

                // The label goes into the bundle once when it is built and again under its own
                // key, then the bundle is sent through LinkTracker.
                val reportBundle = StringDecoder.oo00ooO0(byteArrayOf(), 110, clazz)
                reportBundle.put(StringDecoder.decode(byteArrayOf(), 239), clazz)
                StringDecoder.OooOoO0(byteArrayOf(), 180, LinkTracker, reportBundle)
                val hub = PipelineHub.getInstance()
                // The pipeline is stored in the hub under its batchSize, replacing any earlier
                // entry with the same key.
                hub.pipelines.put(start.batchSize, start)
                // The scan runs in a coroutine, so this method returns before scanning ends and
                // results arrive through the queue observer.
                CoroutineRunner.launch {
                    JunkScanCoroutine(start).scan()
                }
            }
        } else {
            //app不存在，展示对用户头部
            val targetTextView = headerContainer.binding.titleText
            val targetImageView = headerContainer.binding.animationView
            val targetDivider = headerContainer.binding.divider

            // Stops any running animation and rewinds it to its first frame before the fallback
            // header is shown.
            targetImageView.cancelAnimation()
            targetImageView.setProgress(0.0f)
            // Only configured when no animation is set yet: repeat count -1 loops forever and mode
            // 1 restarts each loop from the beginning.
            if (targetImageView.getAnimation() == null) {
                targetImageView.setRepeatCount(-1)
                targetImageView.setRepeatMode(1)
                targetImageView.setImageAssetsFolder(headerContainer.asset?.source)
                // The !! throws if headerContainer.asset is null, although the line above
                // tolerates a null asset.
                targetImageView.setAnimation(headerContainer.asset!!.module)
            }

            targetTextView.text = headerContainer.asset?.text
            targetDivider.visibility = View.GONE

            val layout = headerContainer.binding.toolbarBinding
            val toolbar = layout.toolbar
            // The title follows headerContainer.mode rather than cleanType, and any mode other
            // than 2 or 4 keeps the existing title.
            when (headerContainer.mode) {
                2 -> {
                    toolbar.title = StringDecoder.decode(byteArrayOf(), 230)

                }
                4 -> {
                    toolbar.title = StringDecoder.decode(byteArrayOf(), 190)

                }
                else -> {}
            }
            toolbar.setNavigationOnClickListener(ToolbarBackClickListener(toolbar))

            // Swaps the visible area: recommendations are shown and the clean list is hidden.
            mBinding.recommendLayout.visibility = View.VISIBLE
            mBinding.cleanLayout.visibility = View.GONE

            // Uses the same three labels as the scan report above, chosen here by cleanType
            // instead of batchSize.
            EventReporter.reportExposure(
                StringDecoder.decode(byteArrayOf(), 64),
                when (cleanType) {
                    2 -> StringDecoder.decode(byteArrayOf(), 133)
                    4 -> StringDecoder.decode(byteArrayOf(), 112)
                    else -> StringDecoder.decode(byteArrayOf(), 191)
                }
            )
        }
    }

    /**
     * Left empty because all view setup happens in initData.
     */
    override fun initView() {

    }

    override fun getLayoutId() = R.layout.cleanup_fragment_tencent_clean

    override fun getViewModel(): SessionModel =
        ViewModelProvider(this, SessionModel.Factory()).get(SessionModel::class.java)

    companion object {
        const val defaultMode = 0
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(targetTag: SlotKey) {
        // Delivered on the main thread, so the clean list can be changed directly.
        cleanContainer.replaceItemByType(targetTag.type, targetTag.filePath)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering here pairs with the registration in initData, so no events reach the
        // fragment once its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
