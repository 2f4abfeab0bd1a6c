package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cs__layout_ad_cards, shaped as a generated one: no code looks up its views.
public abstract class CsLayoutAdCardsBinding extends ViewDataBinding {

    protected CsLayoutAdCardsBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static CsLayoutAdCardsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CsLayoutAdCardsBinding>inflateInternal(inflater, R.layout.cs__layout_ad_cards, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CsLayoutAdCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CsLayoutAdCardsBinding bind(View view) {
        return (CsLayoutAdCardsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cs__layout_ad_cards);
    }
}
