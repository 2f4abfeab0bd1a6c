package fenlevio.sdk.core.module.app.event;

import fenlevio.sdk.core.module.app.bus.ViewEvent;

/** The page at a position is hidden (under a card) or shown again. */
public class CardVisibilityEvent extends ViewEvent {
    public final int position;
    public final boolean hidden;

    public CardVisibilityEvent(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }
}
