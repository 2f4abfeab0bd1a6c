/*
 * Abstract binding for the recycle-bin screen. It holds the app bar's included binding, the delete
 * and restore buttons, a TabLayout and a ViewPager. A subclass gathers the views and passes them
 * to the protected constructor. The static inflate and bind calls go through the library with the
 * default component and return the binding it builds for cleanupx_activity_recycled.
 */
package app.gallery.preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanupx_activity_recycled, shaped as a generated one: its views by id.
public abstract class CleanupxActivityRecycledBinding extends ViewDataBinding {
    /**
     * The app bar is an included layout, so it is reached through its own binding object and not
     * as a plain view.
     */
    public final com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding appBar;
    public final android.widget.TextView btnDelete;
    public final android.widget.TextView btnRestore;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Stores the views it is given and does not look anything up itself. The caller decides which
     * views arrive.
     */
    protected CleanupxActivityRecycledBinding(Object component, View root, int localFieldCount, com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding appBar, android.widget.TextView btnDelete, android.widget.TextView btnRestore, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(component, root, localFieldCount);
        this.appBar = appBar;
        this.btnDelete = btnDelete;
        this.btnRestore = btnRestore;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static CleanupxActivityRecycledBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root, otherwise root only shapes
        // its layout params.
        return ViewDataBinding.<CleanupxActivityRecycledBinding>inflateInternal(inflater, R.layout.cleanupx_activity_recycled, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupxActivityRecycledBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupxActivityRecycledBinding bind(View view) {
        // Fails with ClassCastException if the library returns a different binding for this view.
        return (CleanupxActivityRecycledBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanupx_activity_recycled);
    }
}
