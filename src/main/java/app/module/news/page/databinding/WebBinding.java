/*
 * Looks up the views of the news_activity_nd layout with findViewById instead of mapBindings, and
 * binds no data. invalidateAll and executeBindings do nothing, and hasPendingBindings always
 * returns false. The two nested holders search the whole root for their single view, not a
 * separate include root.
 */
package app.module.news.page.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout news_activity_nd (the article page), shaped as a generated one: its views by id, its two includes.
public class WebBinding extends ViewDataBinding {
  public final ImageView backButton;
  public final ImageView reloadButton;
  public final TextView titleView;
  public final ProgressBar progressBar;
  public final WebView webView;
  public final FrameLayout bannerContainer;
  public final AdBar adBar;
  public final ContentLayout contentLayout;

  // The included ad bar and error content.
  public static final class AdBar {
    public final FrameLayout adContainer;
    /**
     * findViewById returns null when the id is absent, which leaves the field null.
     */
    AdBar(View root) { adContainer = root.findViewById(R.id.ad_container); }
  }

  public static final class ContentLayout {
    public final TextView contentView;
    ContentLayout(View root) { contentView = root.findViewById(R.id.content_view); }
  }

  public WebBinding(DataBindingComponent bindingComponent, View root) {
    // Each lookup below searches from the root, so the layout must carry these ids for the fields
    // to be non-null.
    super(bindingComponent, root, 0);
    backButton = root.findViewById(R.id.back_button);
    reloadButton = root.findViewById(R.id.reload_button);
    titleView = root.findViewById(R.id.title_view);
    progressBar = root.findViewById(R.id.progress_bar);
    webView = root.findViewById(R.id.web_view);
    bannerContainer = root.findViewById(R.id.banner_container);
    adBar = new AdBar(root);
    contentLayout = new ContentLayout(root);
    setRootTag(root);
  }

  public static WebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates with the parent for layout parameters but never attaches, so the next line decides
    // whether the view is attached.
    View view = inflater.inflate(R.layout.news_activity_nd, root, false);
    // With a null parent the view stays detached even when attachToRoot is true.
    if (attachToRoot && root != null) root.addView(view);
    // Builds the binding directly, not through the library's mapper.
    return new WebBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
