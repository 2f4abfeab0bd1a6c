package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.base.BaseComponent;
import app.core.widget.feed.impl.model.AdInfo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.core.view.DPDrawGuideView;
import com.bytedance.sdk.dp.core.view.VerticalViewPager;
import com.bytedance.sdk.dp.core.view.c_2;
import com.bytedance.sdk.dp.proguard.ar.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The draw (short-video) feed's page: its pager and list, its guide and menu dialog, where its videos came from, and
 * what its first-draw report carries.
 */
public class DrawFeedPage extends Fragment {
    public VerticalViewPager viewPager;
    public c_2 adapter;
    public View pageContainer;
    public DPWidgetDrawParams drawParams;
    public DPDrawGuideView drawGuideView;
    public a_2 dialog;
    /** An ad page waiting to show, which holds the feed where it is. */
    public Object pendingAd;
    /** An activity opened over the page (a detail or an ad's page). */
    public Activity activity;
    public boolean foreground;
    public boolean paused;
    public boolean guideRequested;
    public final List<AdInfo> cachedVideos = new ArrayList<>();
    public AdInfo preloadVideo;
    public List<AdInfo> outsideVideos;
    public int feedType;
    public int channelId;
    public String eventTag;
    public String eventLabel;
    public String cachePlayReason;
    public ReportParams reportParams;
    public long drawStartTime;
    public boolean drawFirstReported;

    /** The host's values added to every report. */
    public static class ReportParams {
        public Map<String, Object> params;
    }

    public Context getAppContext() {
        return BaseComponent.appContext;
    }

    /** The guide shows over a page that is on screen and not covered. */
    public boolean canShowGuide() {
        return isResumed() && !paused && pageContainer != null;
    }
}
