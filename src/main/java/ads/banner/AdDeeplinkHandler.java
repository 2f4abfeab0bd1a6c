/*
 * Sets up an ad request from launch options captured at construction: each request it receives
 * gets a new link result as its fallback, and is given the stored title and ad type only when both
 * are present.
 */
package ads.banner;

import com.vellafen.api.biz.ad.AdActivity;

import ad.mediation.AdRequest;
import app.download.model2.ValueConsumer;
import vendor.ad.link.AdLinkResult;

public final class AdDeeplinkHandler implements ValueConsumer {

    public final AdActivity.LaunchOptions state;

    public AdDeeplinkHandler(AdActivity.LaunchOptions state) {
        this.state = state;
    }

    @Override
    public final void accept(Object obj) {
        AdActivity.LaunchOptions state = this.state;
        AdRequest request = (AdRequest) obj;
        AdActivity.Companion companion = AdActivity.Companion;
        // The fallback is replaced on every call, even when the type is left unset below.
        request.fallback = new AdLinkResult();
        String title = state.title;
        String adType = state.adType;
        // A null or zero-length title or ad type counts as missing, and either one missing skips
        // setType.
        boolean invalid = title == null || title.length() == 0;
        boolean invalidAdType = adType == null || adType.length() == 0;
        if (!invalid && !invalidAdType) {
            request.setType(title, adType);
        }
    }
}
