/*
 * Fills a landing report header from the activity-scoped scene model. It shows a title, a current
 * amount, a randomly reduced estimate, three limit lines and a band-based rank figure, and, when
 * ads are on, an ad text line with a guide animation over it. initData turns the scene duration
 * into reportViewModel.unitMillis and feeds the larger of that and a stored long into the observed
 * durationData, which drives the today line. The view attached by the guide helper is kept in
 * headerView so that a re-layout and onDestroyView can hand it to removeFromParent.
 */
package app.scenes.landing.report.fragment

import text.decode.StringDecoder
import app.module.scenes.R
import app.module.scenes.databinding.LandingHeaderReportBinding

import android.view.View

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.base.BaseComponent as AppComponentHolder
import app.storage4.Preferences as CacheSettings
import app.cache.CacheSettings as DurationFormatter
import app.scenes.landing.report.fragment.DurationFormatter as LandingHeaderReportViewModel
import app.base.databinding.BaseBindingFragment
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.container.adloading.AdPresenter as ScenesViewModel
import app.guide.GuideAnimator as GuideViewHelper
import app.storage5.EventTracker as EventReporter

import kotlin.math.roundToInt
import kotlin.math.roundToLong

class LandingHeaderReportFragment : BaseBindingFragment<LandingHeaderReportBinding, ScenesViewModel>() {
    /**
     * Last view returned by attachAnimation; null until the ad text has been laid out.
     */
    var headerView: View? = null
    private val sharedViewModel by lazy {
        GuideViewHelper()
    }
    /** The guide animation over the ad line, and the binding, as the layout listener (LayoutChangeListener) reaches them. */
    val guideAnimator: GuideViewHelper get() = sharedViewModel
    val binding: LandingHeaderReportBinding get() = mBinding

    /**
     * Scoped to this fragment, unlike mModel, which getViewModel takes from the activity so that
     * it is shared with the activity's other fragments.
     */
    val reportViewModel by lazy {
        ViewModelProvider(this).get(LandingHeaderReportViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_report
    override fun getViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]

    override fun initView() {
        EventReporter.onEvent(StringDecoder.decode(byteArrayOf(), 228))
        val sceneConfig = mModel.sceneConfig
        val sceneLabel = sceneConfig.label
        val topTotal = when {
            // The title is one decoded string when the label equals another, and otherwise it is
            // built from the label's text.
            StringDecoder.decode(byteArrayOf(), 14) == sceneLabel -> {
                StringDecoder.decode(byteArrayOf(), 100)
            }
            else -> {
                StringDecoder.O0OO(
                    byteArrayOf(20, 103),
                    121,
                    StringBuilder().append(sceneLabel.toString())
                )
            }
        }
        mBinding.tvHeaderTitle.text = topTotal
        val wifiGroundNetTotal = reportViewModel.unitMillis
        mBinding.tvUsage.text =
            DurationFormatter.formatSize(wifiGroundNetTotal) + DurationFormatter.formatUnit(
                wifiGroundNetTotal
            ) + StringDecoder.decode(byteArrayOf(), 164)
        // Divides by a random value in [4, 5), so the estimate lies in (unitMillis/5,
        // unitMillis/4] and can change each time initView runs; for 100 and a random 0.5 it is
        // 100/4.5 = 22.2, rounded to 22.
        val wifiModelTotal = (reportViewModel.unitMillis / (Math.random() + 4)).roundToLong()
        mBinding.tvEstimatedUsage.text =
            DurationFormatter.formatSize(wifiModelTotal) + DurationFormatter.formatUnit(wifiModelTotal) +
                StringDecoder.decode(byteArrayOf(), 56)
        // 获取各个级别限制的显示文本
        val mediumText = reportViewModel.formatDuration(reportViewModel.mediumLimit)
        val largeText = reportViewModel.formatDuration(reportViewModel.largeLimit)
        val smallText = reportViewModel.formatDuration(reportViewModel.smallLimit)

        mBinding.tvMediumLimit.text =
            StringDecoder.OoOOO00(byteArrayOf(), 100, mBinding.tvMediumLimit)
                .append(StringDecoder.decode(byteArrayOf(), 186)).append(mediumText).toString()
        mBinding.tvLargeLimit.text =
            StringDecoder.OoOOO00(byteArrayOf(), 196, mBinding.tvLargeLimit)
                .append(StringDecoder.decode(byteArrayOf(), 60)).append(largeText).toString()
        mBinding.tvSmallLimit.text =
            StringDecoder.o000oooO(byteArrayOf(), 158, mBinding.tvSmallLimit)
                .append(StringDecoder.decode(byteArrayOf(), 169)).append(smallText).toString()
        // 计算用户的流量位置
        val rankText = when (val totalSpeed = reportViewModel.unitMillis) {
            in 0L..8388608L -> (totalSpeed.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in (8388608L + 1)..(8388608L * 4) -> ((totalSpeed - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..(8388608L * 10) -> ((totalSpeed - 8388608L * 4).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in (8388608L * 10 + 1)..(8388608L * 20) -> ((totalSpeed - 8388608L * 10).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in (8388608L * 20 + 1)..(8388608L * 50) -> ((totalSpeed - 8388608L * 20).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in (8388608L * 50 + 1)..(8388608L * 100) -> ((totalSpeed - 8388608L * 50).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in (8388608L * 100 + 1)..(8388608L * 200) -> ((totalSpeed - 8388608L * 100).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in (8388608L * 200 + 1)..(8388608L * 500) -> ((totalSpeed - 8388608L * 200).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> StringDecoder.decode(byteArrayOf(), 203)
        }
        val rankBuilder =
            StringDecoder.o000oooO(byteArrayOf(), 173, mBinding.tvRankPercent)
        StringDecoder.ooOO0OO0(byteArrayOf(), 18, rankBuilder, rankText)
        mBinding.tvRankPercent.text =
            rankBuilder.append(StringDecoder.decode(byteArrayOf(), 85)).toString()

        if (ScenesManager.getInstance().isAdEnabled()) {
            //有广告
            mBinding.clAdContainer.visibility = View.VISIBLE
            //展示广告文案相关
            val bannerReportAppList = mModel.sceneLandingGuide.getRelatedIds()
            var adSlotInfoAtPos: String? = null
            // Only the first related id is used; if the list is empty or the lookup yields no
            // title, the ad text is set to null.
            bannerReportAppList.getOrNull(0)?.let { handleWLinkIndex ->
                adSlotInfoAtPos =
                    ScenesManager.getInstance().getScene(handleWLinkIndex)?.sceneInfo?.title
            }
            mBinding.tvAdText.text = adSlotInfoAtPos
            // Forwards the tap to the ad container, so the text and the container share one click
            // handler.
            mBinding.tvAdText.setOnClickListener {
                //模拟点击广告文案
                mBinding.clAdContainer.performClick()
            }

            // doOnLayout waits until the text has been laid out, so the animation is placed
            // against sized views; the previous headerView is handed to removeFromParent before a
            // new one is attached.
            mBinding.tvAdText.doOnLayout {
                sharedViewModel.removeFromParent(headerView)
                val appResources = AppComponentHolder.baseAppComponent.context().resources
                headerView = sharedViewModel.attachAnimation(
                    mBinding.clHeaderRoot,
                    mBinding.clAdContainer,
                    20,
                    (StringDecoder.o00OooO(byteArrayOf(), 211, appResources).density
                        * -30.0f + 0.5f).toInt(),
                    100f
                )
            }
        }

    }

    override fun initData() {
        // The value goes through toString, so a duration whose text is not a plain integer throws
        // NumberFormatException here.
        val max: Long = mModel.sceneConfig.duration.toString().toLong()
        reportViewModel.unitMillis = max

        val min = CacheSettings.getLong(StringDecoder.decode(byteArrayOf(), 123), 0L)
        // Keeps the higher value. With 500 stored and a current 300, it shows 500 and writes
        // nothing. With 200 stored and a current 300, it writes and shows 300. Equal values take
        // the else branch and are written again.
        val sp = if (min > max) {
            min
        } else {
            CacheSettings.putLong(StringDecoder.decode(byteArrayOf(), 74), max)
            max
        }
        // The value is set before observing, so LiveData delivers it to the observer once this
        // fragment is started, and later changes update the today line.
        reportViewModel.durationData.value = sp
        reportViewModel.durationData.observe(this) { speed ->
            val instantText = DurationFormatter.formatSize(speed)
            val instantUnit = DurationFormatter.formatUnit(speed)
            mBinding.tvTodayUsage.text =
                StringDecoder.o000oooO(byteArrayOf(), 151, mBinding.tvTodayUsage)
                    .append(StringDecoder.decode(byteArrayOf(), 103))
                    .append(instantText).append(instantUnit)
                    .append(StringDecoder.decode(byteArrayOf(), 39))
                    .toString()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hands the attached view to removeFromParent when the view is destroyed, as the layout
        // callback does before it attaches a new one.
        sharedViewModel.removeFromParent(headerView)
    }

}
