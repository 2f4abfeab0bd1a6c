/*
 * Shows one permission row: setItem stores a TextLinkInfo and schedules a pass, which sets the
 * icon from the item's type and the two texts from its title and url. One dirty bit (0x1) covers
 * the item. With no observed fields, a change inside the item shows only after setItem or
 * invalidateAll is called again.
 */
package app.permission.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.permission.ui.R;
import app.permission.ui.dialog.welcome.TextLinkInfo;

// Binding of layout open__item_permission (one permission of the consent dialog's list), shaped as a generated one:
// the item variable's icon, name and description.
public class ScreenInfo extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_desc, 3);
  }

  @NonNull public final ImageView ivIcon;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDesc;

  @Nullable private TextLinkInfo mItem;
  private long mDirtyFlags = -1;

  public ScreenInfo(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Index 0 is the root layout.
  private ScreenInfo(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange is never reached.
    super(bindingComponent, root, 0);
    this.ivIcon = (ImageView) bindings[1];
    this.tvTitle = (TextView) bindings[2];
    this.tvDesc = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ScreenInfo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ScreenInfo>inflateInternal(inflater, R.layout.open__item_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public void setItem(@Nullable TextLinkInfo item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public TextLinkInfo getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused here, so the item can be set only through setItem.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the bit first lets a setItem made during the pass schedule another pass.
      mDirtyFlags = 0;
    }
    // A null item skips this block, leaving the icon and texts as the previous item left them.
    TextLinkInfo item = mItem;
    if (item != null) {
      // type doubles as a drawable resource id: a nonzero value is loaded as the icon, and 0
      // clears it.
      if (item.getType() != 0) {
        ivIcon.setImageResource(item.getType());
      } else {
        ivIcon.setImageDrawable(null);
      }
      tvTitle.setText(item.getTitle());
      // The description view shows getUrl(), so whatever the item holds as its url is the text
      // under the title.
      tvDesc.setText(item.getUrl());
    }
  }
}
