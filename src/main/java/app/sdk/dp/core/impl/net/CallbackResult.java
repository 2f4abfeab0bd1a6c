package app.sdk.dp.core.impl.net;

/** The answer of a content request: its data. */
public class CallbackResult {
    public Object data;
}
