/*
 * Declares the typed view fields of kits_item_tab, along with static helpers that inflate or bind
 * that layout through the data binding library. The class is abstract, so a subclass supplies the
 * views through the constructor.
 */
package app.kits.ui.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.qandroidgu.uuctsbanana.R;

// Binding of layout kits_item_tab, shaped as a generated one: its views by id.
public abstract class TabItemBinding extends ViewDataBinding {
  @NonNull
  public final View badgeView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The four views arrive already found, so this constructor only stores them.
   */
  protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View badgeView, TextView badgeText, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.badgeText = badgeText;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates kits_item_tab, adds it to root when attachToRoot is true, and
    // returns the binding that the library's mapper creates for it.
    return ViewDataBinding.<TabItemBinding>inflateInternal(inflater, R.layout.kits_item_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return inflate(inflater, null, false);
  }

  public static TabItemBinding bind(@NonNull View view) {
    return (TabItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kits_item_tab);
  }
}
