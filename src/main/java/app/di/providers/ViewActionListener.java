package app.di.providers;

import android.view.View;

/**
 * Handles an action on a feed item's view. Its implementers name the action {@code onAction} (the content-feed's click
 * handler, the list's relay) or {@code onItemAction} (the list page): each name reaches the one an implementer overrides.
 */
public interface ViewActionListener {
  default void onAction(FeedItemBase item, View view) {
    onItemAction(item, view);
  }

  default void onItemAction(FeedItemBase item, View view) {
    onAction(item, view);
  }
}
