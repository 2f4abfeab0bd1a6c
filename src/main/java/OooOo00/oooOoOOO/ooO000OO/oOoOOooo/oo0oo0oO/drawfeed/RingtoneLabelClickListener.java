/*
 * On a tap of the ringtone label while the host is active, sends a "ringtong_label_click" event.
 * The event holds the label's category, scene and params, plus the ad's server category, group id,
 * item id and group source. It then passes the ad's link URL to DPBrowserActivity.oooo0oo0. Both
 * steps need the host's ad info, and the second also needs link info.
 */
package OooOo00.oooOoOOO.ooO000OO.oOoOOooo.oo0oo0oO.drawfeed;

import app.sdk.dp.core.impl.model.AdInfo;
import app.sdk.dp.core.impl.model.AdLinkInfo;
import app.sdk.dp.core.impl.stats.AdEventBuilder;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

public class RingtoneLabelClickListener implements View.OnClickListener {

    public final AdDetailHost host;

    public RingtoneLabelClickListener(AdDetailHost host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.isActive()) {
            RingtoneLabelInfo labelInfo = host.ringtoneLabel;
            AdInfo adInfo = host.adInfo;
            if (adInfo != null) {
                AdEventBuilder builder = new AdEventBuilder(labelInfo.category, "ringtong_label_click", labelInfo.scene, labelInfo.params);
                builder.addParam("category_server", adInfo.categoryServer);
                builder.addLongParam("group_id", adInfo.groupId);
                builder.addLongParam("item_id", adInfo.itemId);
                builder.addIntParam("group_source", adInfo.groupSource);
                builder.send();
            }
        }
        // Activity and ad info are checked again here rather than reused; with no link info, the
        // tap only sends the event.
        if (host.isActive() && host.adInfo != null) {
            AdLinkInfo linkInfo = host.adInfo.linkInfo;
            if(linkInfo != null){
                DPBrowserActivity.oooo0oo0(linkInfo.url);
            }
        }
    }
}
