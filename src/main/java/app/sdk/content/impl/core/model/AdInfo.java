package app.sdk.content.impl.core.model;

/** A draw feed video item as the preload keeps it: its group id and its video's address. */
public class AdInfo {
    public long groupId;
    public String videoUrl;
}
