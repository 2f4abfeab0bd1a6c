package media.sdk.core.internal.module.ad;

import java.util.List;

/** Loads the draw feed's ads. */
public class DrawAdLoader {
    /** The answer of a load: its ads, or an error. */
    public interface LoadCallback {
        void onAdLoaded(List<AdEventDispatcher> list);

        void onLoadError(int errorCode, String errorMsg);
    }
}
