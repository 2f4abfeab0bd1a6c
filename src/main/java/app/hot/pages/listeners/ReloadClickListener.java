/*
 * Click handler for a reload control that makes the same reloadData call on the HotNewsFragment as
 * pull-to-refresh.
 */
package app.hot.pages.listeners;

import android.view.View;

import text.decode.StringDecoder;

import runtime.jvm.internal.Preconditions;

public final class ReloadClickListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    public ReloadClickListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HotNewsFragment hotNewsFragment = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.companion;
        Preconditions.check(hotNewsFragment, StringDecoder.decode(new byte[]{}, 168));
        // No refresh indicator is started here; only the reload request is made.
        hotNewsFragment.reloadData();
    }
}
