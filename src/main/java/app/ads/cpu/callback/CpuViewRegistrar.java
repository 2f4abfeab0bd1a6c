/*
 * Registers a view snapshot with the CPU content data. The snapshot's anchor view and its top and
 * bottom view lists are passed to registerViewForInteraction. A new status callback goes with
 * them, built from the anchor's context, the snapshot title and the held panel state.
 */
package app.ads.cpu.callback;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.download.model2.ValueConsumer;
import app.view.card.PanelState;
import app.view.card.ViewSnapshot;

public final class CpuViewRegistrar implements ValueConsumer<ViewSnapshot> {
    public final IBasicCPUData cpuData;

    public final PanelState actionHandler;

    public CpuViewRegistrar(
            IBasicCPUData cpuData,
            PanelState actionHandler
    ) {
        this.cpuData = cpuData;
        this.actionHandler = actionHandler;
    }

    @Override
    public final void accept(ViewSnapshot obj) {
        CpuViewRegistrar cpuViewRegistrar = this;
        ViewSnapshot viewSnapshot = (ViewSnapshot) obj;
        View view = viewSnapshot.anchor;
        List<View> list = viewSnapshot.topViews;
        List<View> bottomViewList = viewSnapshot.bottomViews;
        // The context comes from the anchor view, so a snapshot with a null anchor throws
        // NullPointerException here.
        Context context = view.getContext();
        // Each accept call builds a fresh callback and registers again. Two snapshots for the same
        // data give two registrations.
        cpuViewRegistrar.cpuData.registerViewForInteraction(
            view,
            list,
            bottomViewList,
            new CpuAdFeed.CpuAdStatusCallback(
                context,
                viewSnapshot.title,
                cpuViewRegistrar.actionHandler
            )
        );
    }
}
