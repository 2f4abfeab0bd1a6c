package support.binding;

import androidx.databinding.DataBindingComponent;

/** The data-binding component, as the ad binding names it. */
public interface BindingComponent extends DataBindingComponent {
}
