/*
 * Binds ad_render_news_native by looking up its four views with findViewById in the constructor
 * instead of through mapBindings. It has no variables and no dirty state, so every rebind hook
 * does nothing and hasPendingBindings always reports false.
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

// Binding of ad_render_news_native: the news native ad card's title, media, image and call-to-action.
public class Anchor extends ViewDataBinding {
    public static final int STATIC_MARKER = 0;
    public final TextView titleView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;
    public final TextView ctaView;

    private Anchor(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById yields null for an id that is absent from the layout, so any of these
        // fields can be null.
        this.titleView = root.findViewById(R.id.title_view);
        this.mediaContainer = root.findViewById(R.id.media_container);
        this.imageView = root.findViewById(R.id.image_view);
        this.ctaView = root.findViewById(R.id.cta_view);
        // Stored under the dataBinding key so the binding can be fetched again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    public static Anchor inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.ad_render_news_native, parent, false);
        if (attachToParent) parent.addView(root);
        return new Anchor(null, root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
