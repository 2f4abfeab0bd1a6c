/*
 * Abstract binding type for the point fragment layout, exposing its list and two text views as
 * final fields. FeedItemHolder looks the views up and passes them to this constructor. inflate and
 * bind obtain that subclass through the library by this layout's id.
 */
package base.App.AppHolder.JsonResponseConsumer.ConsentConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of cleanup_fragment_point, shaped as a generated one: its views by id.
public abstract class CleanupFragmentPointBinding extends ViewDataBinding {
    /**
     * Filled from the mapped views array, where FeedItemHolder puts rv_main_list, tv_point_desc
     * and tv_point_number at indices 1, 2 and 3.
     */
    public final androidx.recyclerview.widget.RecyclerView rvMainList;
    public final android.widget.TextView tvPointDesc;
    public final android.widget.TextView tvPointNumber;

    protected CleanupFragmentPointBinding(Object component, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rvMainList, android.widget.TextView tvPointDesc, android.widget.TextView tvPointNumber) {
        super(component, root, localFieldCount);
        this.rvMainList = rvMainList;
        this.tvPointDesc = tvPointDesc;
        this.tvPointNumber = tvPointNumber;
    }

    public static CleanupFragmentPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CleanupFragmentPointBinding>inflateInternal(inflater, R.layout.cleanup_fragment_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CleanupFragmentPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CleanupFragmentPointBinding bind(View view) {
        // The cast holds when the mapper's binding for this layout id extends this class, as
        // FeedItemHolder does.
        return (CleanupFragmentPointBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cleanup_fragment_point);
    }
}
