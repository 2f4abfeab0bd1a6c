package fenlevio.sdk.core.module.app.bus;

/** An event the draw feed sends to its pages. */
public class ViewEvent {
}
