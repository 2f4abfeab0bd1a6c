package com.tz.gg.zz.popup.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.base.BaseComponent
import app.battery.scenes.ui.BatteryScenesFragment
import app.news.popup.ScanState
import app.popup.lib.scenes.popup.ui.guide.GuideFragment
import app.popup.scene.SceneArgs
import app.shortcut.registry.FeatureRegistry
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase
import com.tencent.mmkv.MMKV
import core.ui.app.feed.module.databinding.NfFragmentScenesBatrryPreBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class PopupScenesFragmentTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
    }

    private fun open(args: SceneArgs): Pair<FragmentActivity, PopupScenesFragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(PopupScenesFragment.ARG_KEY, args) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return host to fragment
    }

    // The battery-records scene (feature 23, ScanState) with a first ad step: the pop-up shows the feature's page (the
    // battery prompt), whose action hands on to the guide step; a tap on the guide ends it, the ad steps find no ad
    // config (no step ad, no tip, no final ad) and the pop-up closes its host.
    @Test
    fun aRegisteredSceneRunsItsPageThenItsStepsAndCloses() {
        val (host, fragment) = open(SceneArgs(ScanState().getInstance().selection).apply { adStep1 = "step1" })

        val page = fragment.childFragmentManager.fragments.single() as BatteryScenesFragment
        assertFalse(host.isFinishing)
        (page.binding as NfFragmentScenesBatrryPreBinding).actionButton.performClick()
        ShadowLooper.idleMainLooper()

        val guide = fragment.childFragmentManager.fragments.filterIsInstance<GuideFragment>().single()
        assertFalse(host.isFinishing)
        guide.requireView().performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(host.isFinishing)
    }

    // A scene id that no feature is registered under: the pop-up closes its host at once. So short a showing leaves the
    // features' registry as it was (only a showing over 5 minutes refreshes it).
    @Test
    fun anUnknownSceneClosesAtOnce() {
        val registry = FeatureRegistry.getInstance()
        val refresh = registry.type
        val (host, fragment) = open(SceneArgs(9999))
        assertTrue(host.isFinishing)
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertSame(refresh, registry.type)
    }

    // The scenes' database is built once and handed to each later caller.
    @Test
    fun theScenesDatabaseIsBuiltOnce() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(ScenesBatteryDatabase.getInstance(app), ScenesBatteryDatabase.getInstance(app))
    }
}
