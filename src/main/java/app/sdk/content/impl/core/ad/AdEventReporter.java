package app.sdk.content.impl.core.ad;

/** The draw feed's ad play reporter, under the name the content side imports. */
public class AdEventReporter extends app.sdk.dp.core.impl.ad.AdEventReporter {
}
