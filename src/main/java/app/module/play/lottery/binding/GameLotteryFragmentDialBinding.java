/*
 * Abstract binding type for game_lottery_fragment_dial that holds three views passed in by a
 * subclass and a view-model reference set by callers. inflate and bind route through the library,
 * which builds the concrete class the mapper registers and casts it to this type.
 */
package app.module.play.lottery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of game_lottery_fragment_dial, shaped as a generated one: its views by id and the variable its callers set.
public abstract class GameLotteryFragmentDialBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rlRoot;
    public final android.widget.ImageView ivGold;
    public final android.view.View topBar;
    /**
     * Typed as Object, so any value is accepted and callers must cast it on read.
     */
    protected Object mViewModel;

    protected GameLotteryFragmentDialBinding(Object component, View root, int localFieldCount, android.widget.RelativeLayout rlRoot, android.widget.ImageView ivGold, android.view.View topBar) {
        super(component, root, localFieldCount);
        this.rlRoot = rlRoot;
        this.ivGold = ivGold;
        this.topBar = topBar;
    }

    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryFragmentDialBinding>inflateInternal(inflater, R.layout.game_lottery_fragment_dial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GameLotteryFragmentDialBinding inflate(LayoutInflater inflater) {
        // Leaves the root unattached and its layout attributes unresolved.
        return inflate(inflater, null, false);
    }

    public static GameLotteryFragmentDialBinding bind(View view) {
        return (GameLotteryFragmentDialBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_fragment_dial);
    }

    public void setViewModel(Object viewModel) {
        // Only stores the reference; no rebind is requested here.
        this.mViewModel = viewModel;
    }

    public Object getViewModel() {
        return mViewModel;
    }
}
