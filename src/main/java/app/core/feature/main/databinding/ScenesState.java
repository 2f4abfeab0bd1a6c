/*
 * Binds one hot search key to a layout whose root is itself the text view. setKey stores the key
 * and requests a rebind, and executeBindings later copies the key's keyword into the view. A
 * dirty-flag word, guarded by the binding's own lock, records whether that copy is still pending,
 * and hasPendingBindings reports it.
 */
package app.core.feature.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.search.ui.keys.SearchKey;
import net.qandroidgu.uuctsbanana.R;

// Binding of quavilor_item_search_key: one hot key, its text bound from the key.
public class ScenesState extends ViewDataBinding {
    public final TextView keyword;
    private SearchKey key;
    private long dirtyFlags = -1;

    private ScenesState(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The cast throws unless the layout's root view is a TextView.
        this.keyword = (TextView) root;
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static ScenesState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand afterwards, so attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.quavilor_item_search_key, parent, false);
        if (attachToParent) parent.addView(root);
        return new ScenesState(null, root);
    }

    public SearchKey getKey() {
        return key;
    }

    public void setKey(SearchKey key) {
        this.key = key;
        synchronized (this) {
            dirtyFlags |= 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // A null key clears the text, so an earlier keyword does not linger on the view.
        keyword.setText(key != null ? key.getKeyword() : null);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
