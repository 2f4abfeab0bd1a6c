/*
 * Looks up a video ad card's clickable area, title, media frame and image once, in the
 * constructor; this card has no body view. inflate builds the view tree and the binding, and
 * getRoot hands back the root.
 */
package fragment.provider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of news_ad_tmpl_media_video: a video ad card's title, media and image.
public final class NewsAdTmplMediaVideoBinding implements ViewBinding {
    private final View rootView;
    public final View clickableView;
    public final TextView titleView;
    public final FrameLayout mediaContainer;
    public final ImageView imageView;

    private NewsAdTmplMediaVideoBinding(View rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so any of these fields may be null.
        this.clickableView = rootView.findViewById(R.id.clickable_view);
        this.titleView = rootView.findViewById(R.id.title_view);
        this.mediaContainer = rootView.findViewById(R.id.media_container);
        this.imageView = rootView.findViewById(R.id.image_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NewsAdTmplMediaVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent for the root's layout params. The
        // root is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.news_ad_tmpl_media_video, parent, false);
        if (attachToParent) parent.addView(root);
        return new NewsAdTmplMediaVideoBinding(root);
    }
}
