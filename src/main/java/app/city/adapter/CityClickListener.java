/*
 * Click handler fixed to one list position that hands the City at that position to the picker
 * screen, but only when the adapter has a listener set.
 */
package app.city.adapter;

import android.view.View;

import app.city.adapter.listener.ListItem;
import app.city.model.City;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class CityClickListener implements View.OnClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public CityClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        ListItem<Object> listener = adapter.listener;
        if (listener != null) {
            // The position is fixed when the handler is built, so the list must still hold a City
            // there, and the listener must be a CityPickerActivity, or a cast fails.
            Object item = this.adapter.list.get(position);
            ((CityPickerActivity) listener).selectCity((City) item);
        }
    }
}
