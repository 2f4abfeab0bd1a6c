/*
 * View binding for guide_first. inflate creates the layout with no parent and looks up its image
 * by id. The root comes back unattached, so the caller must add getRoot() to a container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of guide_first: a guide step's image, which goes on to the next step.
public final class GuideFirstBinding implements ViewBinding {
    private final View rootView;
    public final ImageView guideImage;

    private GuideFirstBinding(View rootView) {
        this.rootView = rootView;
        // Resolved once at construction. Later code reads this field and does not search the view
        // tree again.
        this.guideImage = rootView.findViewById(R.id.guide_image);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static GuideFirstBinding inflate(LayoutInflater inflater) {
        return new GuideFirstBinding(inflater.inflate(R.layout.guide_first, null, false));
    }
}
