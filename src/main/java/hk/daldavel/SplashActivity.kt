/*
 * Startup screen that fills the display edge to edge, shows a progress bar driven by
 * SplashViewModel, and then opens MainActivity while forwarding the launch intent's data. Its
 * overrides are hooks of SimpleStartupActivity, which decides when each one runs. The view model
 * instance is shared between the progress observer and the timed progress trigger.
 */
package hk.daldavel

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.common.permission.PermissionGate
import app.base.common.permission.PermissionRecord
import app.process.recents.RecentsUtils
import app.binding.tabs.BaseProgressBinding
import app.permission.ui.dialog.SplashAdFragment as WidgetFragment
import ui.splash.SplashViewModel
import app.download.model2.ValueConsumer
import app.net.sync.SyncManager
import text.decode.StringDecoder as ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.openlib.ui.SimpleStartupActivity
import app.main.MainActivity
import net.qandroidgu.uuctsbanana.R
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/app/activity/splash")
class SplashActivity: SimpleStartupActivity() {

    companion object {
        private val STATIC_TEXT = ByteStringDecoder.decode(
            byteArrayOf(),
            144
        )
    }

    private lateinit var binding: BaseProgressBinding
    /**
     * The lazy delegate delays the lookup until first use, after the activity exists.
     * ViewModelProvider(this) gives back the same instance after a configuration change.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.l6e)

        val contentView = window.decorView

        // The LAYOUT_ flags let content extend under the system bars, and the HIDE/FULLSCREEN
        // flags hide them. IMMERSIVE_STICKY makes bars revealed by a swipe show only briefly.
        contentView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // 支持全面屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Short-edges cutout mode exists only from API 28. The modified attributes object must
            // be assigned back to the window for the change to take effect.
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // 监听进度
        viewModel.progress.observe(this, Observer<Float> {
            // toInt truncates the Float value, so 99.9 shows as 99.
            binding.progressBar.progress = it.toInt()
        })

        viewModel.triggerProgressWithTimeout(
            SyncManager.instance.computeRetryDelay()
        )
    }

    override fun getPermissions(): Array<String> {
        if (!PermissionGate.isBypassed() && !PermissionRecord.hasRequested()) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf() else arrayOf()
        }
        return arrayOf()
    }

    override fun navigateToMain(): Int {
        // 传递 intent 中的数据
        val data = intent.data
        val target = Intent(this, MainActivity::class.java)
        // A null data URI is copied as null, so MainActivity starts without data.
        target.data = data
        startActivity(target)
        return 0
    }

    override fun showAgreement(consumer: ValueConsumer<Boolean>) {
        val widgetFragment = WidgetFragment()

        val fragmentManager = this.supportFragmentManager
        val observer = widgetFragment.getBtnObserver()
        val tag = ByteStringDecoder.decode(
            byteArrayOf(),
            227
        )

        // Every emission makes the consumer receive true, whatever value the dialog sends. No
        // onError handler is given.
        observer.showForResult(fragmentManager, tag, widgetFragment).subscribeBy {
            consumer.accept(true)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {
        RecentsUtils.applyExcludeFromRecents(this)
    }

}
