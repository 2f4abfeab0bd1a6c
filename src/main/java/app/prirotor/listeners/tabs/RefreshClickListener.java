/*
 * Each click reloads the tabs by calling the owning multi-tab news fragment's loadData.
 */
package app.prirotor.listeners.tabs;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {
    public final NewsMultiFragment owner;

    public RefreshClickListener(NewsMultiFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsMultiFragment owner = this.owner;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        owner.loadData();
    }
}
