/*
 * Abstract binding type for game_lottery_layout_lottery that holds five of its views as public
 * final fields. A subclass finds the views and passes them up through the constructor. inflate and
 * bind ask the library for the binding the mapper registers for this layout and cast it to this
 * type.
 */
package app.module.play.lottery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of game_lottery_layout_lottery, shaped as a generated one: its views by id.
public abstract class GameLotteryLayoutLotteryBinding extends ViewDataBinding {
    /**
     * A custom widget from the lottery module; the layout's auto_lottery_view must be of this
     * type, or the subclass's cast fails.
     */
    public final com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView autoLotteryView;
    public final android.view.View lotteryAnimView;
    public final android.view.View lotteryResultView;
    public final androidx.recyclerview.widget.RecyclerView lotteryStageRv;
    public final android.widget.ImageView lotteryStartIv;

    protected GameLotteryLayoutLotteryBinding(Object component, View root, int localFieldCount, com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView autoLotteryView, android.view.View lotteryAnimView, android.view.View lotteryResultView, androidx.recyclerview.widget.RecyclerView lotteryStageRv, android.widget.ImageView lotteryStartIv) {
        // localFieldCount is the number of observable fields the base class tracks; the shown
        // subclass passes 0.
        super(component, root, localFieldCount);
        this.autoLotteryView = autoLotteryView;
        this.lotteryAnimView = lotteryAnimView;
        this.lotteryResultView = lotteryResultView;
        this.lotteryStageRv = lotteryStageRv;
        this.lotteryStartIv = lotteryStartIv;
    }

    public static GameLotteryLayoutLotteryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GameLotteryLayoutLotteryBinding>inflateInternal(inflater, R.layout.game_lottery_layout_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GameLotteryLayoutLotteryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GameLotteryLayoutLotteryBinding bind(View view) {
        // Throws ClassCastException if the binding that comes back is not of this type.
        return (GameLotteryLayoutLotteryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.game_lottery_layout_lottery);
    }
}
