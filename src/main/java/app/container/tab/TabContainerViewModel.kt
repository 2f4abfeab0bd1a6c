/*
 * Resolves a tab type string into a Fragment for a container screen and reports the outcome as a
 * dataRes, with code 0 on success and 1 on failure. The tab config is looked up first. Its type
 * then picks one of two paths: a video path, gated on the activity class, the loader's product
 * info and a chain of risk checks before routing to a video provider, or a generic fragment loader
 * gated on app restriction. Every branch yields a Flowable, so one await at the end turns the
 * first fragment, an empty stream or any thrown error into the result.
 */
package app.container.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.data.model.dataRes
import app.image.log.Logger as LogUtil
import base.risk.RiskInfo
import app.core.base.ActivityBase as BaseActivity
import app.base.BaseComponent.baseAppComponent
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import text.decode.StringDecoder as ByteDecoder
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.reactive.awaitFirstOrNull
import module.risk.RiskCheck
import module.risk.state.AppState
import module.tab.config.TabConfigs
import module.tab.loader.FragmentTabLoader
import module.tab.loader.FragmentUnwrapFunction
import module.tab.loader.VideoFragmentFunction
import module.tab.loader.VideoTabLoader
import text.decode.StringDecoder as StringCodec

class TabContainerViewModel : ViewModel() {

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            StringCodec.decode(byteArrayOf(), 115)
        }
    }

    /**
     * Suspends until the chosen Flowable emits or fails. Callers see failures only as code 1
     * results, never as exceptions, because the trailing catch absorbs every Throwable.
     */
    suspend fun loadDataSync(
        activity: FragmentActivity, type: String
    ): dataRes<Fragment> {
        // A type with no matching tab config returns at once, before any loader or risk check
        // runs.
        val it =
            TabConfigs.findTabByType(type)
                ?: return dataRes(1, StringCodec.decode(byteArrayOf(), 218))

        return when (it.type) {
            StringCodec.decode(byteArrayOf(), 246) -> {
                // The video loader needs the app's base activity class; any other FragmentActivity
                // falls to the error branch at the end of this block.
                if (activity is BaseActivity) {
                    val unit = VideoTabLoader(
                        activity,
                        it,
                    )
                    val nProductInfo = unit.productInfo
                    var index = 29
                    // Failure branches build Flowable.error instead of returning, so the shared
                    // await below turns them into code 1 results like any other error.
                    if (nProductInfo == null) {
                        LogUtil.log(ByteDecoder.decode(byteArrayOf(), 21))
                        // Restores the message bytes in place, each byte XOR-ed with the one before it.
                        val bytes = byteArrayOf()
                        while (index >= 1) {
                            val previous = index - 1
                            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        bytes[0] = (0xEE.toByte().toInt() xor bytes[0].toInt()).toByte()
                        Flowable.error<Fragment>(NullPointerException(String(bytes, Charsets.UTF_8)))
                    } else if (nProductInfo.type != StringCodec.decode(byteArrayOf(), 107)) {
                        LogUtil.log(StringCodec.decode(byteArrayOf(), 35) + nProductInfo.type)
                        // Restores the message bytes in place, each byte XOR-ed with the one before it.
                        val bytes = byteArrayOf()
                        while (index >= 1) {
                            val previous = index - 1
                            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                            index = previous
                        }
                        bytes[0] = (0xEE.toByte().toInt() xor bytes[0].toInt()).toByte()
                        Flowable.error<Fragment>(IllegalStateException(String(bytes, Charsets.UTF_8)))
                    } else if (RiskCheck.isContextRisky(baseAppComponent.appContext())) {
                        RiskCheck.reportContextRisk(4)
                        LogUtil.log(ByteDecoder.decode(byteArrayOf(), 254) + RiskInfo.contextDetail())
                        Flowable.error<Fragment>(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskCheck.isRuntimeRisky()) {
                        RiskCheck.reportRuntimeRisk(4)
                        LogUtil.log(StringCodec.decode(byteArrayOf(), 247) + RiskInfo.runtimeDetail())
                        Flowable.error<Fragment>(IllegalStateException(RiskInfo.blockedMessage()))
                    } else if (RiskCheck.isSystemRisky()) {
                        RiskCheck.reportSystemRisk(4)
                        LogUtil.log(ByteDecoder.decode(byteArrayOf(), 77) + RiskInfo.systemDetail())
                        Flowable.error<Fragment>(IllegalStateException(RiskInfo.blockedMessage()))
                    } else {
                        // The video provider is fetched through ARouter by path; a missing route
                        // or an object of another type yields an error instead of a fragment.
                        val navigation = ARouter.getInstance()
                            .build(StringCodec.decode(byteArrayOf(), 249))
                            .navigation()
                        val value = navigation as? KuaiShouVideo
                        if (value == null) {
                            Flowable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 92)))
                        } else {
                            // Re-reads productInfo, already checked non-null through nProductInfo
                            // above. It then maps that value to a fragment on the user view
                            // model's scheduler and unwraps the result in a second map step.
                            Flowable.just(unit.productInfo!!)
                                .observeOn(unit.userViewModel.threading.scheduler())
                                .map(VideoFragmentFunction(unit, value)).map(FragmentUnwrapFunction.INSTANCE)
                        }
                    }
                } else {
                    Flowable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 195)))
                }
            }

            ByteDecoder.decode(byteArrayOf(), 169) -> {
                // A restricted app state blocks this tab before its loader is created.
                if (AppState.isRestricted()) {
                    Flowable.error<Fragment>(IllegalStateException(StringCodec.decode(byteArrayOf(), 104)))
                } else {
                    // Loads silently and without detail data.
                    FragmentTabLoader(it, activity, isSilent = true, isLoadDetail = false).load()
                }
            }
            else -> Flowable.error<Fragment>(IllegalStateException(ByteDecoder.decode(byteArrayOf(), 70)))
        }
            .let {
                try {
                    // Only the first emission is taken; an empty stream gives null and so a code 1
                    // result.
                    val awaitResult = it.awaitFirstOrNull()
                    if (awaitResult == null)
                        dataRes(1, ByteDecoder.decode(byteArrayOf(-80, 58, -102, 114, -49, 114, -105, 51, -126, 106, -34, 123), 85))
                    else
                        dataRes(0, StringCodec.decode(byteArrayOf(), 128), awaitResult)
                } catch (throwable: Throwable) {
                    // Exceptions from the Flowable.error branches, the mapping functions or the
                    // loader all arrive here and become a code 1 result after the stack trace is
                    // printed.
                    throwable.printStackTrace()
                    dataRes(1, ByteDecoder.decode(byteArrayOf(), 39))
                }
            }
    }
}
