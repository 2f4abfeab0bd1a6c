/*
 * Click handler that closes the screen hosting a HotNewsFragment by finishing its activity.
 */
package app.hot.pages.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import text.decode.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class CloseClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public CloseClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Preconditions.check(hotNewsFragment, StringDecoder.decode(new byte[]{}, 47));
        Activity activity = hotNewsFragment.getActivity();
        // getActivity returns null once the fragment is detached, so a late click does nothing
        // instead of throwing.
        if (activity != null) {
            activity.finish();
        }
    }
}
