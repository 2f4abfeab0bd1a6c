package app.sdk.dp.core.impl.callback;

/** The answer to a player's request for its video. */
public interface PlayerCallback {
    void onSuccess(Object data);

    void onError(int code, String msg, Object data);
}
