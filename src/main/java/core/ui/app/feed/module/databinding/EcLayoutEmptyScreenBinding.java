package core.ui.app.feed.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of ec__layout_empty_screen, shaped as a generated one: its views by id and the variables its callers set.
public abstract class EcLayoutEmptyScreenBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContainer;
    public final android.widget.ImageView closeButton;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView percentText;
    protected Object mViewModel;

    protected EcLayoutEmptyScreenBinding(Object component, View root, int localFieldCount, android.widget.FrameLayout adContainer, android.widget.ImageView closeButton, com.airbnb.lottie.LottieAnimationView lottieView, android.widget.TextView titleText, android.widget.TextView percentText) {
        super(component, root, localFieldCount);
        this.adContainer = adContainer;
        this.closeButton = closeButton;
        this.lottieView = lottieView;
        this.titleText = titleText;
        this.percentText = percentText;
    }

    public static EcLayoutEmptyScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<EcLayoutEmptyScreenBinding>inflateInternal(inflater, R.layout.ec__layout_empty_screen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EcLayoutEmptyScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EcLayoutEmptyScreenBinding bind(View view) {
        return (EcLayoutEmptyScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ec__layout_empty_screen);
    }

    public void setViewModel(Object viewModel) {
        this.mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
