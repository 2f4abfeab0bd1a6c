package app.main2

import text.decode.StringDecoder as oOO0o00O
import app.core.base.ActivityBase as BaseActivity
import core.bind.owner.scope.main.handler.LifecycleBinder
import app.battery.watch.EventStateConsumer
import app.image.log.Logger as LogUtil
import app.util2.DebugLog
import ads.banner.BannerAdLoader
import core.monitor.callback.AdCallback

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.google.gson.Gson
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ads.banner.hostimpl.ActivityHost
import app.ads.render.FullAdHolder
import app.popup.scene.SceneArgs
import text.decode.StringDecoder as ByteStringDecoder

class AdActivity2 : BaseActivity(), KHReceiver.Callback2, AdCallback, IOutApp {
    companion object {
        const val RESULT_OK_CODE = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 180)
            oOO0o00O.decode(byteArrayOf(), 186)
            oOO0o00O.decode(byteArrayOf(), 99)
        }
    }

    var job: Job? = null

    private val receiver by lazy {
        KHReceiver(ByteStringDecoder.decode(byteArrayOf(), 55), this)
    }

    override val channel: Int
        get() = 2

    private val active = AtomicBoolean(true)

    override fun isActive(): Boolean {
        return active.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.observeLifecycle(this)
        lifecycleScope.launch {
            lifecycle.whenResumed {
                    LogUtil.log(
                        oOO0o00O.decode(byteArrayOf(), 244),
                        oOO0o00O.decode(byteArrayOf(), 137)
                    )
                    delay(500L)
                    LogUtil.log(
                        oOO0o00O.decode(byteArrayOf(), 211),
                        ByteStringDecoder.decode(byteArrayOf(), 148)
                    )
                    LifecycleBinder.handlerOf(this@AdActivity2).post(Runnable {
                        DebugLog
                            .logWarning(
                                oOO0o00O.decode(byteArrayOf(), 201),
                                oOO0o00O.decode(
                                    byteArrayOf(),
                                    195
                                )
                            )
                        val adHost = intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 52))
                        val args = Gson().fromJson<SceneArgs?>(
                            intent.getStringExtra(ByteStringDecoder.decode(byteArrayOf(), 113)),
                            SceneArgs::class.java
                        )

                        if (adHost.isNullOrEmpty()) {
                            this@AdActivity2.finish()
                            return@Runnable
                        }
                        val removeAd = BannerAdLoader.Companion.getInstance().removeAd(adHost)
                        if (!removeAd) {
                            this@AdActivity2.finish()
                            return@Runnable
                        }
                        // 启动超时监听
                        DebugLog.logWarning(
                            ByteStringDecoder.decode(byteArrayOf(), 71),
                            oOO0o00O.decode(
                                byteArrayOf(),
                                157
                            ) + "5000"
                        )
                        job = lifecycleScope.launch(Dispatchers.Main) {
                            BannerAdLoader.Companion.getInstance().delayFinish(
                                this@AdActivity2,
                                5000L
                            )
                        }

                        //广告展示
                        BannerAdLoader.Companion.getInstance().createBanner(
                            adHost,
                            ActivityHost(this@AdActivity2),
                            this@AdActivity2,
                            FullAdHolder(),
                            callback = EventStateConsumer(this@AdActivity2, args)
                        )
                    })
            }
        }
    }

    fun buildParams(args: SceneArgs?): Map<String, String> {
        val extra = HashMap<String, String>()
        extra[oOO0o00O.decode(byteArrayOf(), 97)] =
            args?.flowKey ?: oOO0o00O.decode(byteArrayOf(), 5)
        return extra
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
        job = null
    }

    override fun setActive(active: Boolean) {
        this.active.set(active)
    }

    override fun onDismiss() {
    }

    override fun onResult(result: String) {
        finish()
    }

}
