/*
 * Sends each status record to a fixed delegate and then to every transformer that the shared
 * ConfigBuilder instance returns, in iteration order.
 */
package ads.banner;

import java.util.Iterator;

import app.ad.display.AdStatusRecord;
import ad.mediation.AdRequest;
import app.download.model2.ValueConsumer;

public final class ListenerDispatcher implements ValueConsumer {

    public final ValueConsumer delegate;

    public ListenerDispatcher(ValueConsumer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        ValueConsumer delegate = this.delegate;
        AdStatusRecord record = (AdStatusRecord) obj;
        // The delegate always runs first, and an exception thrown here skips all the transformers.
        delegate.accept(record);
        // The transformer list is read on every call, so changes to the configuration apply to the
        // next record.
        Iterator<ValueConsumer<AdStatusRecord<AdRequest>>> iterator = ConfigBuilder.Companion.getInstance().getTransformers()
                .iterator();
        while (iterator.hasNext()) {
            iterator.next().accept(record);
        }
    }
}
