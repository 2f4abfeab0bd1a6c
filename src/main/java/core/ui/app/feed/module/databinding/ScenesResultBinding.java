/*
 * Binds the nf_fragment_scenes_result layout and exposes a Lottie animation view, a summary text
 * and a note text. The constructor maps the three ids to array slots 1 to 3, casts them into the
 * final fields, tags the root and marks the binding dirty. After that, hasPendingBindings,
 * executeBindings and invalidateAll only read and write the dirtyFlags field under the instance
 * lock.
 */
package core.ui.app.feed.module.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of nf_fragment_scenes_result, shaped as a generated one: its views by id.
public class ScenesResultBinding extends ViewDataBinding {
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.TextView summaryText;
    public final android.widget.TextView noteText;
    /**
     * Declared after the view fields, but as a static it is still filled by the static block
     * before any constructor runs.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Slot 0 is the root, so the ids take slots 1, 2 and 3.
        viewIdMap.put(R.id.animation_view, 1);
        viewIdMap.put(R.id.summary_text, 2);
        viewIdMap.put(R.id.note_text, 3);
    }

    public ScenesResultBinding(DataBindingComponent component, View root) {
        // Size 4 is one root slot plus three id slots.
        this(component, root, mapBindings(component, root, 4, null, viewIdMap));
    }

    // Index 0 is the root layout.
    private ScenesResultBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Each cast throws ClassCastException if the view with that id has another type in the
        // layout.
        this.animationView = (com.airbnb.lottie.LottieAnimationView) views[1];
        this.summaryText = (android.widget.TextView) views[2];
        this.noteText = (android.widget.TextView) views[3];
        root.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, after the plain tag
        // is cleared on the line above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Placed after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ScenesResultBinding>inflateInternal(inflater, R.layout.nf_fragment_scenes_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScenesResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScenesResultBinding bind(View view) {
        return (ScenesResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nf_fragment_scenes_result);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs, because the constructor leaves the flag at 1.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions, so the binding is only marked clean.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Called outside the lock; it only asks the library to rebind later.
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
