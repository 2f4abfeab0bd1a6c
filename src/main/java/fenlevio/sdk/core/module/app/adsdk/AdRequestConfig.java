package fenlevio.sdk.core.module.app.adsdk;

/** What an ad request carries: the item's ad meta. */
public class AdRequestConfig {
    public String adMeta;
}
