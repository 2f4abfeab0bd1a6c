package app.sdk.dp.core.impl.model;

/** A link shown on a draw feed item. */
public class AdLinkInfo {
    public String url;
}
