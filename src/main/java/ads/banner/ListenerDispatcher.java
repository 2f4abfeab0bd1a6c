package ads.banner;

import java.util.Iterator;

import app.ad.display.AdStatusRecord;
import sdk.ad.core.display.banner.model.request.AdRequest;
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
        delegate.accept(record);
        Iterator<ValueConsumer<AdStatusRecord<AdRequest>>> iterator = AdPresenter.Companion.getInstance().listeners
                .iterator();
        while (iterator.hasNext()) {
            iterator.next().accept(record);
        }
    }
}
