/*
 * Connects the write-settings dialog layout to two text values. setTitle and setContent store the
 * string, mark their own dirty bit and request a rebind; executeBindings later copies only the
 * marked strings into their text views. The root itself serves as the dialog container, and the
 * two buttons come from the id map but get no bound values. The dirty flags are read and written
 * under a lock, so a setter called on another thread is not lost while the bindings run.
 */
package app.res.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of scenes_layout_setting_per_require: the write-settings dialog's title, content and two buttons.
public class SettingBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final android.widget.LinearLayout dialogContainer;
    public final android.widget.TextView titleText;
    public final android.widget.TextView contentText;
    public final android.widget.Button negativeButton;
    public final android.widget.Button positiveButton;
    private String title;
    private String content;
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_text, 1);
        viewIdMap.put(R.id.content_text, 2);
        viewIdMap.put(R.id.negative_button, 3);
        viewIdMap.put(R.id.positive_button, 4);
    }

    public SettingBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, viewIdMap));
    }

    private SettingBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.dialogContainer = (android.widget.LinearLayout) root;
        this.titleText = (android.widget.TextView) views[1];
        this.contentText = (android.widget.TextView) views[2];
        this.negativeButton = (android.widget.Button) views[3];
        this.positiveButton = (android.widget.Button) views[4];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            // Bit 1 is the title and bit 2 is the content; invalidateAll's 3 sets both.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter called while the texts
            // are being applied marks a bit that the next pass still sees.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Example: calling setContent alone leaves the flags at 2, so only the content text
        // changes and the title stays as it was.
        if ((flags & 1L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        if ((flags & 2L) != 0) androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, content);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 3L;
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
