/*
 * Holds the views of the hot news layout, found by id once at construction. It does nothing else a
 * data binding would: it declares no variables and never has pending work. The error and empty
 * views are wrapped in small holder classes, so callers reach them as layoutError.errorContainer
 * and emptyLayout.emptyView.
 */
package app.hot.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.hot.R;

// Binding of news_fragment_hot_news: the hot list's title bar, refreshable list, and its error and empty views.
public class HotNewsBinding extends ViewDataBinding {
    public static final class ErrorLayout {
        public final View errorContainer;

        ErrorLayout(View errorContainer) {
            this.errorContainer = errorContainer;
        }
    }

    public static final class EmptyLayout {
        public final View emptyView;

        EmptyLayout(View emptyView) {
            this.emptyView = emptyView;
        }
    }

    public final ImageView btnClose;
    public final TextView tvTitle;
    public final XSwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final ErrorLayout layoutError;
    public final EmptyLayout emptyLayout;

    /**
     * Each lookup returns null when the layout lacks that id, which leaves that field null.
     */
    public HotNewsBinding(DataBindingComponent component, View root) {
        // Zero local fields, so nothing here is observed for changes.
        super(component, root, 0);
        btnClose = root.findViewById(R.id.btn_close);
        tvTitle = root.findViewById(R.id.tv_title);
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        layoutError = new ErrorLayout(root.findViewById(R.id.error_container));
        emptyLayout = new EmptyLayout(root.findViewById(R.id.empty_view));
        // Storing the binding under the data-binding tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
