package com.vellafen.sceneslib.ui.scenes.model.ap

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.Notice
import app.scenes.ap.setting.SettingDialogFragment
import app.scenes.container.adloading.AdPresenter
import app.scenes.container.adloading.AdViewModelFactory
import app.scenes.lib.ui.scene.wifi.hotspot.WriteSettingsRequest
import com.common.core.framework.mvvm.livedata.DataResult
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowStatFs

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WifiApFragmentTest {

    // The hotspot card (type 15) that the Wi-Fi home registers, opened as the scene host opens a card's page, on a
    // phone where the app may not write system settings: the page holds its state as not yet allowed, shows the settings
    // dialog and, once confirmed, asks for WRITE_SETTINGS through the system's settings page.
    @Test
    fun theHotspotCardAsksForWriteSettingsWhenMissing() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 400, 400)
        // The app may not write system settings (WRITE_SETTINGS is an app op)
        org.robolectric.Shadows.shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            android.app.AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName,
            android.app.AppOpsManager.MODE_ERRORED
        )
        ViewModelFactory().create(ScenesPresenter::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(frame)
        ViewModelProvider(activity, AdViewModelFactory()).get(AdPresenter::class.java).setCurrentTask(Notice(15, "", null))

        ScenesManager.getInstance().getScene(15)!!.showPermissionGuide(activity, frame, ValueConsumer { })
        repeat(20) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }

        val page = activity.supportFragmentManager.fragments.single() as WifiApFragment
        assertTrue(page.sharedViewModel.busyState.value is DataResult.Initial)
        assertTrue(page.sharedViewModel.pendingRunnable is WriteSettingsRequest)
        // It shows the settings dialog; its positive button opens the system's write-settings page for the app
        val dialog = page.childFragmentManager.fragments.filterIsInstance<SettingDialogFragment>().single()
        dialog.binding14.positiveButton.performClick()
        repeat(5) { ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }
}
