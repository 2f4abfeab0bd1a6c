package com.tz.gg.zz.citypicker.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.database.sqlite.SQLiteException
import app.base.BaseComponent
import com.tz.gg.zz.citypicker.bean.Options
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class CityPickerActivityTest {

    // The picker opened by its manifest entry lays out its search bar, list and letter side bar, opens the city
    // database, then reads the city list with its SQL, a hidden string: the query fails there, before any city or
    // letter is listed, so no city can be picked (and none stored as the current one).
    @Test
    fun thePickerStopsOnItsHiddenCityQuery() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val intent = Intent().setClassName(app, CityPickerActivity::class.java.name)
        assertNotNull(app.packageManager.resolveActivity(intent, 0))

        val controller = Robolectric.buildActivity(CityPickerActivity::class.java, intent)
        val error = runCatching { controller.create() }.exceptionOrNull()
        assertTrue("$error", generateSequence(error) { it.cause }.any { it is SQLiteException })

        val picker = controller.get()
        assertNotNull(picker.sideBar)
        assertNotNull(picker.cityDb)
        assertNull(picker.cities)
        assertNull(picker.indexItems)
    }

    // The picked city goes back to the caller in the result intent, as a parcel: it arrives with its id and alias.
    @Test
    fun aPickedCityCrossesTheParcelWithItsIdAndAlias() {
        val city = app.city.model.City().apply { name = "N"; id = "101"; alias = "A"; hot = true }
        val parcel = android.os.Parcel.obtain()
        city.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = app.city.model.City.CREATOR.createFromParcel(parcel)
        assertTrue(back.name == "N" && back.id == "101" && back.alias == "A" && back.hot)
    }

    // The picker's options cross a Bundle beside other values: they come back, and so does the value after them.
    @Test
    fun theOptionsCrossABundleBesideOtherValues() {
        val app = RuntimeEnvironment.getApplication()
        BaseComponent.init(app)
        val bundle = Bundle().apply {
            putParcelable("options", Options(app).apply { title = "Cities" })
            putString("after", "kept")
        }
        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = Options::class.java.classLoader }
        assertEquals("Cities", back.getParcelable<Options>("options")!!.title)
        assertEquals("kept", back.getString("after"))
    }
}
