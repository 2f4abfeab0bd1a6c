/*
 * Turns a click on an ad row into a state change: the holder's layout position at click time picks
 * an entry in the adapter's item list, that entry is enabled, and only that index is reported as
 * changed so the row rebinds.
 */
package app.news.ad.viewholder;

import android.view.View;

import text.decode.StringDecoder;

import runtime.checks.internal.NullChecks;

import text.decode.StringDecoder;

public final class ItemCheckClickListener implements View.OnClickListener {
    public final JalveZaAdapter.AdViewHolder holder;
    public final JalveZaAdapter recyclerView;

    public ItemCheckClickListener(JalveZaAdapter.AdViewHolder adViewHolder, JalveZaAdapter jalveZaAdapter) {
        this.holder = adViewHolder;
        this.recyclerView = jalveZaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JalveZaAdapter.AdViewHolder holder = this.holder;
        JalveZaAdapter recyclerView = this.recyclerView;
        NullChecks.check(holder, StringDecoder.decode(new byte[0], 50));
        NullChecks.check(recyclerView, StringDecoder.decode(new byte[0], 221));
        // The position is read when the click happens, not stored earlier; the entry at that index
        // must be a PanelState or the cast throws, and enabling is one-way, so repeated clicks
        // leave it enabled.
        int layoutPosition = holder.getLayoutPosition();
        // Mark the clicked item and redraw only that row
        ((app.view.card.PanelState) recyclerView.getAdapter().getItems().get(layoutPosition)).setEnabled(true);
        recyclerView.getAdapter().notifyItemChanged(layoutPosition);
    }
}
