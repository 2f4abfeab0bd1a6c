/*
 * Fills the welcome dialog's title and content from a LinkSpanFormatter's two LiveData texts, and
 * leaves the permission list and both buttons for callers. Each pass registers both texts as local
 * fields 0 and 1, so a later change to either comes back through onFieldChange and schedules
 * another pass. The dirty bits are 0x1 for text 0, 0x2 for text 1 and 0x4 for the model.
 */
package app.permission.ui.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.permission.ui.R;
import app.permission.ui.dialog.welcome.LinkSpanFormatter;

// Binding of layout open__dialog_welcome_permission (the consent dialog with the permission list, FeedItemHolder),
// shaped as a generated one: its views by id and the viewModel variable, whose two texts fill the title and the content.
public class PostcardIntArg4 extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.rv_permissions, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
  }

  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvContent;
  @NonNull public final RecyclerView rvPermissions;
  @NonNull public final TextView btnConfirm;
  @NonNull public final TextView btnCancel;

  @Nullable private LinkSpanFormatter mViewModel;
  private long mDirtyFlags = -1;

  public PostcardIntArg4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // Index 0 is the root layout.
  private PostcardIntArg4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one slot for each observed text.
    super(bindingComponent, root, 2);
    this.tvTitle = (TextView) bindings[1];
    this.tvContent = (TextView) bindings[2];
    this.rvPermissions = (RecyclerView) bindings[3];
    this.btnConfirm = (TextView) bindings[4];
    this.btnCancel = (TextView) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static PostcardIntArg4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PostcardIntArg4>inflateInternal(inflater, R.layout.open__dialog_welcome_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public void setViewModel(@Nullable LinkSpanFormatter viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Nullable
  public LinkSpanFormatter getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x7 sets all three bits: both texts and the model.
      mDirtyFlags = 0x7L;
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
    // Returns false for every id, so the model can be set only through setViewModel.
    return false;
  }

  // The view model's texts (local fields 0 and 1) changed: bind again.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // A change to the right text (field 1) sets 1 << 1 = 0x2; returning true asks for a pass.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the texts are read, so a text change during the pass sets a
      // bit again and gets its own pass.
      mDirtyFlags = 0;
    }
    LinkSpanFormatter viewModel = mViewModel;
    CharSequence left = null;
    CharSequence right = null;
    if (viewModel != null) {
      // Registering ties each LiveData to its field slot; the data binding library observes
      // LiveData only once a lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, viewModel.getLeftText());
      updateLiveDataRegistration(1, viewModel.getRightText());
      left = viewModel.getLeftText().getValue();
      right = viewModel.getRightText().getValue();
    }
    // With no model, both texts are set to null, which clears the title and content. Otherwise
    // both are rewritten, whichever bit was set.
    tvTitle.setText(left);
    tvContent.setText(right);
  }
}
