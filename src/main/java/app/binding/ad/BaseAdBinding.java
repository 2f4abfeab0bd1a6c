/*
 * Forwards the binding component, root view and observed-field count to ViewDataBinding;
 * setVariable returns false for every id, so no variable can be set.
 */
package app.binding.ad;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseAdBinding extends ViewDataBinding {

    public BaseAdBinding(Object bindingComponent, View root, int localFieldCount, ImageView adPic) {
        super(bindingComponent, root, localFieldCount);
    }

    // The ad binding has no variables
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
