package com.vellafen.sceneslib.ui.scenes.model.tools

import android.app.NotificationManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import base.App.AppHolder.JsonResponseConsumer.ConsentConfig.CleanupItemPointBinding
import com.vellafen.module.cleanup.ui.point.PointFragment
import android.hardware.camera2.CameraManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.cleanup.tools.model.CleanupToolItem
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ToolsFragmentTest {

    // The toolbox opened by its route: the flashlight tile switches the torch on through CameraManager, and a second
    // tap switches it off. The on and off camera ids are two hidden strings; with their placeholders the code turns
    // on one camera's torch and "off" another's, so the first stays on.
    @Test
    fun theFlashlightToolSwitchesTheTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        val camera = app.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // TorchController and the page ask for CameraManager by a hidden service name: the host answers it under its placeholder.
        Shadow.extract<ShadowContextImpl>(app.baseContext).setSystemService(StringDecoder.decode(byteArrayOf(), 121), camera)
        val onId = StringDecoder.decode(byteArrayOf(), 227)
        val offId = StringDecoder.decode(byteArrayOf(), 46)
        shadowOf(camera).addCamera(onId, ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(camera).addCamera(offId, ShadowCameraCharacteristics.newCameraCharacteristics())

        val page = ARouter.getInstance().build("/cleanupx/fragment/tools").navigation() as ToolsFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        ShadowLooper.idleMainLooper()

        val list = page.mBinding.cyleLorRv
        val position = page.adapter.items.indexOfFirst { (it as CleanupToolItem).type == 511 }
        assertEquals(8, page.adapter.items.size)
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        fun tapFlashlight() {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            ShadowLooper.idleMainLooper()
        }

        tapFlashlight()
        assertTrue(shadowOf(camera).getTorchMode(onId))

        Thread.sleep(600) // the tile ignores taps within 500 ms of the last
        tapFlashlight()
        assertFalse(shadowOf(camera).getTorchMode(offId))
        assertTrue(shadowOf(camera).getTorchMode(onId))
    }

    // The check-up page by its route: with notifications off it lists that one point, its row bound by its layout id.
    @Test
    fun theCheckUpPageListsTheNotificationPoint() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)

        val page = ARouter.getInstance().build("/cl/fragment/point").navigation() as PointFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        ShadowLooper.idleMainLooper()

        val list = page.mBinding.rvMainList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("1", page.mBinding.tvPointNumber.text.toString())
        val row = DataBindingUtil.getBinding<CleanupItemPointBinding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertEquals(StringDecoder.decode(byteArrayOf(), 38), row.title.text.toString())
    }
}
