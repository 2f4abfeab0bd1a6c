/*
 * Abstract base for the progress layout binding: forwards the component, root view and
 * observed-field count to ViewDataBinding and keeps the ProgressBar it receives in a public final
 * field.
 */
package app.binding.tabs;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public BaseProgressBinding(Object bindingComponent, View root, int localFieldCount,
                                  TextView textProgress, ImageView icon, TextView textTitle, ProgressBar progressBar, TextView textWarn) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
