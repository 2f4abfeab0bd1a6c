/*
 * Shared consumer for AdStatusRecord values that does no work with them; instance and INSTANCE
 * point to the same object, the latter typed for AdRequest records.
 */
package app.ui.webview.bindings;

import app.ad.display.AdStatusRecord;
import app.download.model2.ValueConsumer;

public final class NoOpConsumer implements ValueConsumer {
    public static final NoOpConsumer instance = new NoOpConsumer();
    @SuppressWarnings("unchecked")
    public static final ValueConsumer<AdStatusRecord<ad.mediation.AdRequest>> INSTANCE = instance;

    @Override // app.download.model2.ValueConsumer
    public final void accept(Object obj) {
        // The record is ignored; only WebViewModel's static state is touched
        AdStatusRecord adStatusRecord = (AdStatusRecord) obj;
        int flag = WebViewModel.flag;
    }
}
