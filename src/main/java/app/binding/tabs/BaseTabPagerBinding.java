/*
 * Abstract base for the tab-and-pager layout binding: forwards the component, root view and
 * observed-field count to ViewDataBinding and keeps the TabLayout and ViewPager in public final
 * fields.
 */
package app.binding.tabs;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public BaseTabPagerBinding(Object bindingComponent, View root, int localFieldCount, TabLayout tabLayout, View mark, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
