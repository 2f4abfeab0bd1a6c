/*
 * Base RecyclerView holder that can inflate its own row layout, and that installs a new click
 * handler for the item on each bind.
 */
package app.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemViewHolder(ViewGroup parent, int resLayout) {
        // attachToRoot is false because RecyclerView attaches the row itself; initView runs only
        // on this path, not from the View constructor.
        super(LayoutInflater.from(parent.getContext()).inflate(resLayout, parent, false));
        initView();
    }

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public void initView() {
    }

    public void bind(T data, int position) {
        this.itemView.setOnClickListener(new ItemClickListener(this, data));
    }
}
