/*
 * Holds the two views of the unlock_ad_video layout for the unlock page. inflate builds the view
 * tree and attaches it to the parent only when asked. The private constructor looks up the ad
 * container and the close button once, so callers read the fields instead of searching the tree
 * again.
 */
package app.feature.main.ui.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of unlock_ad_video: the unlock page's ad container and close button.
public final class UnlockAdVideoBinding implements ViewBinding {
    private final View rootView;
    public final FrameLayout adContainer;
    public final ImageView closeButton;

    private UnlockAdVideoBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout has no view with this id, and nothing here
        // checks for that.
        this.adContainer = rootView.findViewById(R.id.ad_container);
        this.closeButton = rootView.findViewById(R.id.close_button);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static UnlockAdVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so root is the layout's own root and
        // not the parent. Passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.unlock_ad_video, parent, false);
        if (attachToParent) parent.addView(root);
        return new UnlockAdVideoBinding(root);
    }
}
