/*
 * Holds the three text views of the news item without images, which mapBindings finds through the
 * id-to-slot table. No variables are bound, so the overrides do nothing or return false, and
 * callers set the text directly.
 */
package app.news.client.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binding of layout news_item_news (a news item without images), shaped as a generated one.
public class NewsItemNewsBinding extends ViewDataBinding {
  /**
   * Slot 0 is the root, and news_title, news_source and news_from take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_title, 1);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_source, 2);
    sViewsWithIds.put(net.qandroidgu.uuctsbanana.R.id.news_from, 3);
  }

  @NonNull
  public final android.widget.TextView iconUrl;
  @NonNull
  public final android.widget.TextView sourceUrl;
  @NonNull
  public final android.widget.TextView badge;

  public NewsItemNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private NewsItemNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The field names do not match the ids: iconUrl is the news_title text view, sourceUrl is
    // news_source and badge is news_from.
    this.iconUrl = (android.widget.TextView) bindings[1];
    this.sourceUrl = (android.widget.TextView) bindings[2];
    this.badge = (android.widget.TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // setRootTag ties this binding to the root so it can be looked up from the view.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // With nothing pending, executeBindings is never scheduled.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
