/*
 * Binds the title bar layout with a plain findViewById for its toolbar instead of mapBindings, and
 * stores itself as the root's binding tag. It has no variables and no dirty state: invalidateAll
 * and executeBindings do nothing, and hasPendingBindings returns false every time.
 */
package com.feature.open.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.feature.open.R;

// Binding of layout open_layout_title_bar (a page's title bar), shaped as a generated one: its views by id.
public class OpenLayoutTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public OpenLayoutTitleBarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.toolbar = root.findViewById(R.id.toolbar);
    setRootTag(root);
  }

  @NonNull
  public static OpenLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates unattached so the parent only supplies layout params, then adds the view itself
    // when asked and when a parent exists; with a null root, attachToRoot is ignored.
    View view = inflater.inflate(R.layout.open_layout_title_bar, root, false);
    OpenLayoutTitleBarBinding binding = new OpenLayoutTitleBarBinding(DataBindingUtil.getDefaultComponent(), view);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return binding;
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
