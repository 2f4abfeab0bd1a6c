package dp.sdk.core.internal.module.model;

/** A draw feed item as its live holder reads it: the server's category, where it was entered from, its cell type. */
public class AdInfo {
    public String categoryServer;
    public String enterFrom;
    public String cellType;
}
