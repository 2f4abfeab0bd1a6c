/*
 * Holds the root of the full-screen native ad layout and seven child views, each looked up once by
 * findViewById in the constructor. inflate inflates the layout unattached, adds it to the parent
 * when asked, and wraps the root. getRoot returns that same root.
 */
package app.main.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import net.qandroidgu.uuctsbanana.R;

// Binding of ad_render_full_native: the full-screen ad card's media, image, icon, title, button and animation.
public final class AdRenderFullNativeBinding implements ViewBinding {
    private final View rootView;
    public final View clickable;
    public final FrameLayout mediaContainer;
    public final ImageView image;
    public final ImageView icon;
    public final TextView title;
    public final TextView cta;
    public final LottieAnimationView animation;

    private AdRenderFullNativeBinding(View rootView) {
        this.rootView = rootView;
        // A view whose id the layout lacks leaves its field null, and no field is looked up again
        // after construction.
        this.clickable = rootView.findViewById(R.id.clickable);
        this.mediaContainer = rootView.findViewById(R.id.media_container);
        this.image = rootView.findViewById(R.id.image);
        this.icon = rootView.findViewById(R.id.icon);
        this.title = rootView.findViewById(R.id.title);
        this.cta = rootView.findViewById(R.id.cta);
        this.animation = rootView.findViewById(R.id.animation);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static AdRenderFullNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_render_full_native, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) parent.addView(root);
        return new AdRenderFullNativeBinding(root);
    }
}
