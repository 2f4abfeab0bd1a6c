/*
 * Binds the text_screen layout to its root and its single text view, found by id.
 */
package ui.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of text_screen: the screen's one text view.
public final class TextScreenBinding implements ViewBinding {
    private final View rootView;
    public final TextView textView;

    private TextScreenBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null if the layout lacks text_view.
        this.textView = rootView.findViewById(R.id.text_view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TextScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies the layout params. The root is added only when asked,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.text_screen, parent, false);
        if (attachToParent) parent.addView(root);
        return new TextScreenBinding(root);
    }
}
