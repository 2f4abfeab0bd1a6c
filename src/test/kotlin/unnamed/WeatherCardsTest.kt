/*
 * Robolectric tests for the home weather cards. WeatherWidget and WeatherPanel each take two
 * WeatherModels through showWeather, a current one carrying the icon and an hourly one, and write
 * into the views of their binding. Each card is created on the application context after
 * BaseComponent.init.
 */
package unnamed

import android.view.View
import app.base.BaseComponent
import com.client.core.base.model.weather.WeatherModel
import com.client.feature.home.weather.databinding.WeatherPanelBinding
import com.client.feature.home.weather.databinding.WeatherWidgetBinding
import com.client.feature.home.weather.ui.component.card.panel.WeatherPanel
import com.client.feature.home.weather.ui.component.card.widget.WeatherWidget
import net.qandroidgu.uuctsbanana.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class WeatherCardsTest {

    /**
     * Code "200" with hourly temperatures 18, 12 and 21; the widget is expected to show 12~21°,
     * the lowest and the highest of the three.
     */
    private val hourly = WeatherModel("200", """{"hourly":[{"temp":"18"},{"temp":"12"},{"temp":"21"}]}""")

    // The home weather widget fills from the weather answers: the icon of the weather now, the hours' range.
    @Test
    fun theWeatherWidgetShowsTheIconAndTheTemperatureRange() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val widget = WeatherWidget(app)

        widget.showWeather(WeatherModel("200", """{"icon":"100"}"""), hourly)

        val binding = widget.mBinding as WeatherWidgetBinding
        assertEquals(View.VISIBLE, binding.weatherIcon.visibility)
        // Robolectric's drawable shadow keeps the resource id a drawable was loaded from, which
        // identifies the icon chosen for icon "100".
        assertEquals(R.drawable.weather_widget_icon, shadowOf(binding.weatherIcon.drawable).createdFromResId)
        assertEquals("12~21°", binding.temperature.text.toString())
    }

    // An answer without a code or without data leaves the panel as it was.
    @Test
    fun anEmptyAnswerLeavesThePanelAsItWas() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val panel = WeatherPanel(app)

        // The current answer has an empty code and the hourly one no data; the panel's icon stays
        // GONE and its temperature empty.
        panel.showWeather(WeatherModel("", """{"icon":"100"}"""), WeatherModel("200", null))

        val binding = panel.mBinding as WeatherPanelBinding
        assertEquals(View.GONE, binding.weatherIcon.visibility)
        assertEquals("", binding.temperature.text.toString())
    }
}
