/*
 * Binding type for the header layout, holding seven of its views as final fields: four texts, a go
 * button, an icon and a background view. The constructor takes every view as an argument, so a
 * subclass must find them before calling super, and the fields cannot change afterwards.
 */
package app.common.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of libcommon_fragment_header, shaped as a generated one: its views by id.
public abstract class LibcommonFragmentHeaderBinding extends ViewDataBinding {
    public final android.widget.TextView amount;
    /**
     * Typed as plain View, so widget methods need a cast.
     */
    public final android.view.View background;
    public final android.widget.TextView goButton;
    public final android.widget.ImageView icon;
    public final android.widget.TextView money;
    public final android.widget.TextView subtitle;
    public final android.widget.TextView withdraw;

    /**
     * Parameters run in alphabetical order of field name; amount and money are both TextViews, so
     * passing them swapped compiles yet binds each field to the other view.
     */
    protected LibcommonFragmentHeaderBinding(Object component, View root, int localFieldCount, android.widget.TextView amount, android.view.View background, android.widget.TextView goButton, android.widget.ImageView icon, android.widget.TextView money, android.widget.TextView subtitle, android.widget.TextView withdraw) {
        super(component, root, localFieldCount);
        this.amount = amount;
        this.background = background;
        this.goButton = goButton;
        this.icon = icon;
        this.money = money;
        this.subtitle = subtitle;
        this.withdraw = withdraw;
    }

    public static LibcommonFragmentHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LibcommonFragmentHeaderBinding>inflateInternal(inflater, R.layout.libcommon_fragment_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LibcommonFragmentHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * view must come from an inflation of the header layout; the result is cast to this type.
     */
    public static LibcommonFragmentHeaderBinding bind(View view) {
        return (LibcommonFragmentHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.libcommon_fragment_header);
    }
}
