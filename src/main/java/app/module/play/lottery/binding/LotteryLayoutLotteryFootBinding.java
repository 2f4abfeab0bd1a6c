/*
 * Abstract binding type for lottery_layout_lottery_foot that declares no view fields; a subclass
 * supplies the rebind logic. inflate and bind ask the library for the binding the mapper registers
 * for this layout id and cast it to this type.
 */
package app.module.play.lottery.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.qandroidgu.uuctsbanana.R;

// Binding of lottery_layout_lottery_foot, shaped as a generated one: no code looks up its views.
public abstract class LotteryLayoutLotteryFootBinding extends ViewDataBinding {

    protected LotteryLayoutLotteryFootBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public static LotteryLayoutLotteryFootBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned object is the concrete subclass the library builds, cast to this type.
        return ViewDataBinding.<LotteryLayoutLotteryFootBinding>inflateInternal(inflater, R.layout.lottery_layout_lottery_foot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LotteryLayoutLotteryFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LotteryLayoutLotteryFootBinding bind(View view) {
        return (LotteryLayoutLotteryFootBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lottery_layout_lottery_foot);
    }
}
