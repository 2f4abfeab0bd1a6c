// Stand-in for the DP content SDK's vertical pager (com.bytedance.sdk.dp.core.view.VerticalViewPager): a plain pager.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves to a page. */
    public void oO0000oO(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}
