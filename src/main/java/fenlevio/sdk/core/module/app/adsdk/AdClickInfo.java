package fenlevio.sdk.core.module.app.adsdk;

import java.util.Map;

/** An ad slot of the draw feed, with the extra values its end card reports. */
public class AdClickInfo extends app.sdk.dp.core.impl.ad.AdClickInfo {
    public Map<String, Object> extraParams;
}
