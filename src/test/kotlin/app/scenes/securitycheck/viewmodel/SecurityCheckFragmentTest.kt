package app.scenes.securitycheck.viewmodel

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.download.model2.ValueConsumer
import app.home.view.ScenesPresenter
import app.home.view.ViewModelFactory
import app.network.config.Notice
import app.network.config.ScanState
import app.scene.task.TaskFragment
import app.scenes.container.adloading.AdPresenter
import app.scenes.container.adloading.AdViewModelFactory
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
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
class SecurityCheckFragmentTest {

    // The security-check card (type 11) that the Wi-Fi home registers, opened as the scene host opens a card's page:
    // its three checks run one after the other, the task list shows each of them done, the progress reaches 100 and
    // the failed check is counted.
    @Test
    fun theSecurityCheckCardRunsItsChecksAndListsEachResult() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1000, 400, 400)
        ViewModelFactory().create(ScenesPresenter::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).apply { id = android.view.View.generateViewId() }
        activity.setContentView(frame)
        ViewModelProvider(activity, AdViewModelFactory()).get(AdPresenter::class.java).setCurrentTask(Notice(11, "", null))

        var result: Boolean? = null
        ScenesManager.getInstance().getScene(11)!!.showPermissionGuide(activity, frame, ValueConsumer { result = it })
        // The page's steps end at once (no ad comes); its checks run on the view model's main-thread coroutine
        // with delays and IO work: idle the paused main looper, advancing its clock, until the last check is done.
        ShadowLooper.idleMainLooper()
        val page = activity.supportFragmentManager.fragments.single() as SecurityCheckFragment
        val end = System.currentTimeMillis() + 30_000
        while (page.securityViewModel.progress.value != 100f && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertEquals(100f, page.securityViewModel.progress.value)
        val tasks = page.childFragmentManager.fragments.single() as TaskFragment
        assertEquals(listOf(3, 3, 3), tasks.adapter.items.map { (it as ScanState).version })
        // DNS and phishing Wi-Fi pass; the signature check fails: the host's package has no signer matching the hidden digest
        assertEquals(1, page.securityViewModel.failureCount.value)
        assertEquals(true, result)

        // The ad's load state hides the status text and shows it again; its layout stays shown.
        val ads = ViewModelProvider(activity, AdViewModelFactory()).get(AdPresenter::class.java).adLoadEndLiveData
        listOf(true, false, true).forEach { ads.value = it }
        assertEquals(android.view.View.VISIBLE, page.binding.statusLayout.root.visibility)
        assertEquals(android.view.View.VISIBLE, page.binding.statusLayout.statusText.visibility)
    }
}
