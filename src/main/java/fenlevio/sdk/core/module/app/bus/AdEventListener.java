package fenlevio.sdk.core.module.app.bus;

/** A page's listener of the draw feed's events. */
public interface AdEventListener {
    void onEvent(ViewEvent event);
}
