/*
 * Exercises the weather share dialog against WeatherRepository.weatherLiveData. Each test shows
 * ShareWeatherFragment under the tag "share" in a new activity and idles the main looper so its
 * view is built. It then reads views from the fragment found by that tag. The first test builds
 * the weather through WeatherDataCombiner and decodes the QR bitmap with ZXing. The second clears
 * the live data, and the third recreates the activity.
 */
package app.share.wx

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseComponent
import app.data.remote.api.model.DayWeather
import app.data.remote.api.model.DialogHelper
import app.data.remote.api.model.FifteenDaysWeatherData
import app.data.remote.api.model.HourlyWeatherData
import app.weather.work.WeatherDataCombiner
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.weather.app.core.data.model.weather.bean.WeatherInfo
import com.weather.app.core.data.repository.WeatherRepository
import com.weather.app.core.main.R
import com.weather.app.core.main.model.Anchor
import com.weather.app.core.main.ui.viewmodel.ShareViewModel
import app.base.ui.data.Resource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class ShareWeatherFragmentTest {

    // A forecast combined as the weather update combines it becomes the current weather; the share page then shows its
    // city and a QR code that ZXing reads back.
    @Test
    fun theSharePageShowsTheCityAndAReadableQrCode() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        // The combiner takes the current, hourly and fifteen-day parts; the check below shows the
        // temperature comes from the fifteen-day entry ("18~25"), not the "21" of the other two.
        val weather = WeatherDataCombiner.apply(
            DialogHelper("Hangzhou", "21", "N 1"),
            HourlyWeatherData(listOf(DayWeather("21", "N 1"))),
            FifteenDaysWeatherData(listOf(DayWeather("18~25", "NE 3")))
        ) as WeatherInfo
        assertEquals("18~25", weather.temperature)
        // The value is set before the dialog exists, so the page has to read the current value
        // when it opens rather than wait for a change.
        WeatherRepository.weatherLiveData.value = Resource.Success(weather)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // show() commits its transaction asynchronously; the idle below runs it and creates the
        // view.
        ShareWeatherFragment(Anchor("Sunny", "05-01")).show(activity.supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.findFragmentByTag("share")!!.requireView()
        assertEquals("Hangzhou", page.findViewById<TextView>(R.id.tv_share_city).text.toString())
        // The code is read back from the ImageView's bitmap: its ARGB pixels feed
        // RGBLuminanceSource, and HybridBinarizer turns them into the black-and-white matrix that
        // QRCodeReader decodes.
        val qr = (page.findViewById<ImageView>(R.id.iv_share_qrcode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height)
        qr.getPixels(pixels, 0, qr.width, 0, 0, qr.width, qr.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))
        // PURE_BARCODE tells the reader the image holds only the code, so it does not search for
        // it among other content.
        val text = QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text
        // The decoded text is the failure message, so a failing run shows what the code held.
        assertTrue(text, text.startsWith("https://"))
        // ShareViewModel is fetched from the activity's store, so this checks the shareState of
        // the instance scoped to the activity.
        assertTrue(ViewModelProvider(activity).get(ShareViewModel::class.java).shareState.value is Resource.Success)
    }

    // Opened before the weather has loaded, the page opens with an empty city.
    @Test
    fun theSharePageOpensBeforeTheWeatherHasLoaded() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        // With null, no weather has arrived; the page must still open, with an empty city text.
        WeatherRepository.weatherLiveData.value = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ShareWeatherFragment(Anchor("Sunny", "05-01")).show(activity.supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()

        val page = activity.supportFragmentManager.findFragmentByTag("share")!!.requireView()
        assertEquals("", page.findViewById<TextView>(R.id.tv_share_city).text.toString())
    }

    // Recreated by the system, as after a rotation, the share page comes back with its weather line.
    @Test
    fun theSharePageComesBackAfterARecreation() {
        BaseComponent.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ShareWeatherFragment(Anchor("Sunny", "05-01")).show(controller.get().supportFragmentManager, "share")
        ShadowLooper.idleMainLooper()
        // The fragment manager builds the restored dialog itself, not through the constructor call
        // above, so "Sunny" has to come back from the fragment's saved state.
        controller.recreate()
        ShadowLooper.idleMainLooper()

        // After recreate(), controller.get() returns the new activity, so the lookup goes through
        // the restored fragment manager.
        val page = controller.get().supportFragmentManager.findFragmentByTag("share")!!.requireView()
        assertEquals("Sunny", page.findViewById<TextView>(R.id.tv_share_weather).text.toString())
    }
}
