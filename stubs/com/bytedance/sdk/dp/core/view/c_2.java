// Stand-in for the DP content SDK's draw feed adapter (com.bytedance.sdk.dp.core.view.c_2): a pager adapter over a list, empty as no video is ever filled.
package com.bytedance.sdk.dp.core.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class c_2 extends PagerAdapter {
    public final List<Object> items = new ArrayList<>();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** The item at a position. */
    public Object oOoOoO0o(int position) {
        return items.get(position);
    }
}
