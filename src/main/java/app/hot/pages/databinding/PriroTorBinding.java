/*
 * Holds the hot-word input screen's views, looked up by id when the binding is constructed; it
 * binds no variables and never reports pending bindings.
 */
package app.hot.pages.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hot.pages.R;

// Binding of news_activity_hot_input: the hot-word field (input, also named inputView), its save and back buttons.
public class PriroTorBinding extends ViewDataBinding {
    public final EditText input;
    /**
     * inputView is the same EditText as input, so both names act on one view.
     */
    public final EditText inputView;
    public final View saveButton;
    public final View backButton;

    public PriroTorBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById yields null for an id that is absent from root, which leaves the field
        // null.
        input = root.findViewById(R.id.input);
        inputView = input;
        saveButton = root.findViewById(R.id.save_button);
        backButton = root.findViewById(R.id.back_button);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
