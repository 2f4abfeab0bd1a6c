/*
 * Logs each status record it receives under the default ad source and does nothing else, so it
 * fits where a consumer is required but no reaction is wanted.
 */
package ads.banner;

import app.ad.display.AdStatusRecord;
import app.image.log.Logger;
import app.download.model2.ValueConsumer;
import text.decode.StringDecoder;

public final class AdNoOpHandler implements ValueConsumer {

    /**
     * The class holds no state, so this single shared instance serves every caller.
     */
    public static final AdNoOpHandler INSTANCE = new AdNoOpHandler();

    @Override
    public final void accept(Object obj) {
        AdStatusRecord record = (AdStatusRecord) obj;
        BannerAdLoader.Companion companion = BannerAdLoader.Companion;
        Logger.info(DefaultAdSource.instance,
                StringDecoder.decode(new byte[]{}, 60),
                StringDecoder.decode(new byte[]{}, 143) + record, null, 4, null);
    }
}
