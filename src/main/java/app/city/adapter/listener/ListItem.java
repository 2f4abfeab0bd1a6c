/*
 * Marker interface with no methods; CityClickListener casts its instance to CityPickerActivity.
 */
package app.city.adapter.listener;

public interface ListItem<T> {
}
