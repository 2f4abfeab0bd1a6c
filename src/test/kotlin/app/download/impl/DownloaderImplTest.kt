package app.download.impl

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.base.BaseComponent
import app.launch2.registerRoutes
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import text.decode.StringDecoder

@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DownloaderImplTest {

    // The downloader by its route enqueues the APK with the system's DownloadManager and keeps the download's id; once
    // the host reports it complete, the watcher opens the installer on the file, named through the app's FileProvider.
    @Test
    fun aCompletedDownloadOpensTheInstallerThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        MMKV.initialize(app)
        registerRoutes()
        ARouter.init(app)
        // As on a phone, the public folders lie in the external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val dm = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Robolectric's host numbers downloads from 0, a phone from 1: an earlier download takes the 0.
        dm.enqueue(DownloadManager.Request(Uri.parse("https://example.com/earlier")))

        val downloader = ARouter.getInstance().build("/extsrv/downloader").navigation() as DownloaderImpl
        downloader.download("https://example.com/apps/game.apk?from=card")
        ShadowLooper.idleMainLooper()

        val shadowDm = shadowOf(dm) as ShadowDownloadManager
        assertEquals(2, shadowDm.requestCount)
        val request = shadowDm.getRequest(1L)
        assertTrue(shadowOf(request).destination.path!!.endsWith("game.apk"))
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL
        // The completion's action and id extra are hidden strings: the test hands the watcher the placeholders it checks.
        downloader.downloadWatcher.onReceive(app, Intent(StringDecoder.decode(byteArrayOf(), 224))
            .putExtra(StringDecoder.decode(byteArrayOf(), 167), 1L))

        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("net.qandroidgu.uuctsbanana.adsfileprovider", install.data!!.authority)
        assertTrue(install.data.toString(), install.data!!.path!!.endsWith("game.apk"))

        // A second file, from another address, is downloaded too.
        downloader.download("https://example.com/apps/other.apk")
        ShadowLooper.idleMainLooper()
        assertEquals(3, shadowDm.requestCount)
    }
}
