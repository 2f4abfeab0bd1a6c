/*
 * Routes ad status records to panel actions. Each record's status ordinal picks an action on the
 * held panel controller, using the held activity and the record's value as an AdRequest: ordinal 3
 * hides the panel, 4 shows it and 7 attaches it. Any other ordinal, or a null controller, makes
 * the call do nothing.
 */
package app.ads.cpu.callback;

import androidx.fragment.app.FragmentActivity;

import app.ad.display.AdStatusRecord;
import ad.mediation.AdRequest;
import app.download.model2.ValueConsumer;
import app.view.card.PanelController;

public final class CpuActionDispatcher implements ValueConsumer {
    /**
     * May be null. Every case checks it before use, so a dispatcher built without a controller
     * ignores all records.
     */
    public final PanelController handler;

    public final FragmentActivity activity;

    public CpuActionDispatcher(
            PanelController handler,
            FragmentActivity activity
    ) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        CpuActionDispatcher cpuActionDispatcher = this;
        // Any object that is not an AdStatusRecord throws ClassCastException here, before any
        // status is read.
        AdStatusRecord adStatusRecord = (AdStatusRecord) obj;
        // Dispatches on the raw ordinal of the record's status
        switch (adStatusRecord.getStatus().ordinal()) {
            // These numbers are positions in the status enum's declaration order. Adding or
            // reordering enum constants silently changes which action each status triggers.
            case 3:
                PanelController panelController = cpuActionDispatcher.handler;
                if (panelController != null) {
                    FragmentActivity fragmentActivity = cpuActionDispatcher.activity;
                    // A value that is not an AdRequest throws ClassCastException. A null value
                    // passes the cast and reaches the controller as null.
                    AdRequest adRequest = (AdRequest) adStatusRecord.getValue();
                    panelController.hidePanel(fragmentActivity, adRequest);
                }
                return;
            case 4:
                PanelController panelController2 = cpuActionDispatcher.handler;
                if (panelController2 != null) {
                    FragmentActivity fragmentActivity2 = cpuActionDispatcher.activity;
                    AdRequest adRequest2 = (AdRequest) adStatusRecord.getValue();
                    panelController2.showPanel(fragmentActivity2, adRequest2);
                }
                return;
            case 7:
                PanelController panelController3 = cpuActionDispatcher.handler;
                if (panelController3 != null) {
                    FragmentActivity fragmentActivity3 = cpuActionDispatcher.activity;
                    AdRequest adRequest3 = (AdRequest) adStatusRecord.getValue();
                    panelController3.attach(fragmentActivity3, adRequest3);
                    return;
                }
                return;
            // Statuses other than 3, 4 and 7 are ignored on purpose.
            default:
                return;
        }
    }
}
