/*
 * Click handler made for each bound item; it keeps the holder and the item, and on click it only
 * checks that the holder is non-null.
 */
package app.city.adapter;

import android.view.View;

import java.util.Objects;

public class ItemClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final Object data;

    public ItemClickListener(ItemViewHolder holder, Object data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(holder);
    }

}
