// Stand-in for the Baidu mobads SDK's content item (com.baidu.mobads.sdk.api.IBasicCPUData): the fields the feed reads, its
// view registration, impression and click; the NativeCPUManager stand-in never delivers one.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    boolean isNeedDownloadApp();

    String getBaiduLogoUrl();

    String getBrandName();

    String getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    /** The item was shown in [view] (its impression is counted). */
    void onImpression(View view);

    /** The item was tapped in [view]: the SDK opens its content. */
    void handleClick(View view);

    void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onPermissionShow();

        void onPermissionClose();

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onNotifyPerformance(String performance);

        void onAdStatusChanged(String status, int progress);
    }
}
