/*
 * Binds ad_render_simple_native, finding its title, body, media container and image by id in the
 * constructor. No variable or observable field exists, so the overrides report no pending work and
 * reject every variable and field change.
 */
package app.ads.nativead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.nativead.R;

// Binding of ad_render_simple_native: the simple native ad card's title, body, media and image.
public class ChildClickEvent extends ViewDataBinding {
    public static final int STATIC_MARKER = 0;
    public final TextView titleView;
    public final TextView bodyView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;

    private ChildClickEvent(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Each lookup searches the inflated root; an id the layout lacks leaves its field null.
        this.titleView = root.findViewById(R.id.title_view);
        this.bodyView = root.findViewById(R.id.body_view);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.imageView = root.findViewById(R.id.image_view);
        // Registering under the dataBinding tag lets the binding be recovered from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static ChildClickEvent inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_render_simple_native, parent, false);
        // The root was inflated with attachment off and is attached only when attachToParent is
        // true.
        if (attachToParent) parent.addView(root);
        return new ChildClickEvent(null, root);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that the variable id is not part of this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
