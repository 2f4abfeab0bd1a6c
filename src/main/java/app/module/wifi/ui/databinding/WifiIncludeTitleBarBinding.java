/*
 * Wraps a title bar whose root frame is both the app bar and its background, with the toolbar
 * inside. The constructor maps only the toolbar id, while the root is taken directly, so the root
 * must be a FrameLayout or the casts fail. inflate builds the view itself, rather than through the
 * library, and wraps it here.
 */
package app.module.wifi.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of wifi_include_title_bar: the Wi-Fi list's and detail's title bar (its root is the bar's background).
public class WifiIncludeTitleBarBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.FrameLayout appBar;
    public final android.widget.FrameLayout titleBackground;
    public final androidx.appcompat.widget.Toolbar toolbar;
    private long dirtyFlags = -1;

    static {
        // Only the toolbar needs a slot, because the root is read from the root argument rather
        // than from the array.
        viewIdMap.put(R.id.toolbar, 1);
    }

    public WifiIncludeTitleBarBinding(DataBindingComponent component, View root) {
        // Size 2 is slot 0 plus the toolbar at slot 1.
        this(component, root, mapBindings(component, root, 2, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root is bound by its own binding.
    private WifiIncludeTitleBarBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // appBar and titleBackground are one object, the root frame.
        this.appBar = (android.widget.FrameLayout) root;
        this.titleBackground = (android.widget.FrameLayout) root;
        this.toolbar = (androidx.appcompat.widget.Toolbar) views[1];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static WifiIncludeTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated against root only for layout params, then added by hand when attachToRoot is
        // true and root is non-null; otherwise it stays detached.
        View view = inflater.inflate(R.layout.wifi_include_title_bar, root, false);
        if (attachToRoot && root != null) root.addView(view);
        // Uses the default component, like the library-built bindings.
        return new WifiIncludeTitleBarBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks pending; executeBindings later only clears it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
