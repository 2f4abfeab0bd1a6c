package fenlevio.sdk.core.module.app.model;

/** A draw feed ad item: the ad's cid and the meta its request carries, besides the item's ids. */
public class AdInfo extends app.sdk.dp.core.impl.model.AdInfo {
    public String adCid;
    public String adMeta;
}
