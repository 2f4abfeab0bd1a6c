package app.sdk.dp.core.impl.net;

/** The answer of a video request: the item's video. */
public class VideoInfoResult extends CallbackResult {
}
