/*
 * Long-click handler fixed to one list position that passes the item there, with its position, to
 * the adapter's long-click listener.
 */
package app.city.adapter;

import android.view.View;

import app.city.adapter.listener.OnItemLongClickListener;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemLongClickListener implements View.OnLongClickListener{

    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {

        OnItemLongClickListener listener = adapter.onItemLongClickListener;
        // With no listener set, returning false leaves the long click unconsumed, so Android
        // treats it as unhandled.
        if (listener == null) {
            return false;
        }
        Object item = adapter.list.get(position);
        return listener.onItemLongClick(item, position);
    }
}
