/*
 * Binds the network check page's layout by view id. A static table gives each id a slot, and
 * mapBindings fills an eight-slot array from the root's view tree. The private constructor casts
 * the plain views into fields and wraps the roots of the three included layouts in their own
 * bindings. The layout declares no variables or observed fields, so the only state is a dirty
 * flag: invalidateAll raises it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.scenes.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_fragment_network_check: the LAN device scan page (NetworkCheckFragment2).
public class NetworkCheckBinding extends ViewDataBinding {
    /**
     * Slot numbers here must stay within 1 to 7, because mapBindings sizes its array from the
     * count of 8 and slot 0 is kept for the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView connectText;
    public final android.widget.TextView deviceCountText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding titleBar;
    public final com.kit.scenes.databinding.ScenesIncludeTitleBarBinding header;
    public final com.kit.scenes.databinding.ScenesIncludeAdStatusBinding layoutAd;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.lottie_view, 1);
        viewIdMap.put(R.id.connect_text, 2);
        viewIdMap.put(R.id.device_count_text, 3);
        viewIdMap.put(R.id.recycler_view, 4);
        viewIdMap.put(R.id.title_bar, 5);
        viewIdMap.put(R.id.header, 6);
        viewIdMap.put(R.id.layout_ad, 7);
    }

    public NetworkCheckBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, null, viewIdMap));
    }

    // Index 0 is the root; an included layout's root gets its own binding here.
    private NetworkCheckBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.connectText = (android.widget.TextView) views[2];
        this.deviceCountText = (android.widget.TextView) views[3];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) views[4];
        this.titleBar = new com.kit.scenes.databinding.ScenesIncludeToolbarContainerBinding(component, (View) views[5]);
        this.header = new com.kit.scenes.databinding.ScenesIncludeTitleBarBinding(component, (View) views[6]);
        this.layoutAd = new com.kit.scenes.databinding.ScenesIncludeAdStatusBinding(component, (View) views[7]);
        // Clears any plain tag on the root, then stores this binding under the dataBinding key,
        // where ViewDataBinding.getBinding later looks up a view's binding.
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass; executeBindings has nothing to apply and
        // only clears the flag, so hasPendingBindings turns false after that pass.
        invalidateAll();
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
