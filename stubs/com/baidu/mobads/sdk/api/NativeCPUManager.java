// Stand-in for the Baidu mobads SDK's content (CPU) feed manager (com.baidu.mobads.sdk.api.NativeCPUManager): with no app id
// and no network no content comes, so each load reports the listener's onAdError, posted to the main thread as the SDK does.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    public static final String ERROR_MESSAGE = "no app id or network";
    public static final int ERROR_CODE = -1;

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {}

    public void setRequestTimeoutMillis(int millis) {}

    public void loadAd(int page, int channelId, boolean isShowAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError(ERROR_MESSAGE, ERROR_CODE));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
