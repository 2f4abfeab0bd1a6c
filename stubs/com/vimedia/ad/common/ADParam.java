// Stand-in for the vimedia/VIGAME SDK's ad parameters (com.vimedia.ad.common.ADParam): one ad item, its status, its load error,
// its extra info and its position's parameters. A Java class as the SDK's is, so that callers may use its getters and setters
// in either form.
package com.vimedia.ad.common;

import java.util.HashMap;

public class ADParam {
    public static final int ADItemStaus_LoadUnknow = 0;
    public static final int ADItemStaus_Loading = 1;
    public static final int ADItemStaus_LoadSuccess = 2;
    public static final int ADItemStaus_LoadFail = 3;
    public static final int ADItemStaus_Opening = 4;
    public static final int ADItemStaus_Opened = 5;
    public static final int ADItemStaus_Closing = 6;
    public static final int ADItemStaus_Closed = 7;

    public static class LoadError {
        private final String code;
        private final String message;
        private final String detail;
        private final String extra;

        public LoadError(String code, String message, String detail, String extra) {
            this.code = code;
            this.message = message;
            this.detail = detail;
            this.extra = extra;
        }

        public String getCode() { return code; }

        public String getMessage() { return message; }

        public String getDetail() { return detail; }

        public String getExtra() { return extra; }
    }

    private String positionName;
    private final String type;
    private final String strategyName;
    private final String platformName;
    private final int id;
    private final int ecpm;
    private int status = ADItemStaus_LoadUnknow;
    private int lockStatus = 0;
    private LoadError loadError;
    private final HashMap<String, String> extraInfo = new HashMap<>();
    private final HashMap<String, Object> params = new HashMap<>();

    public ADParam(String positionName, String type, String strategyName, String platformName, int id, int ecpm) {
        this.positionName = positionName;
        this.type = type;
        this.strategyName = strategyName;
        this.platformName = platformName;
        this.id = id;
        this.ecpm = ecpm;
    }

    public String getPositionName() { return positionName; }

    public void setPositionName(String positionName) { this.positionName = positionName; }

    public String getType() { return type; }

    public String getStrategyName() { return strategyName; }

    public String getPlatformName() { return platformName; }

    public int getId() { return id; }

    public int getEcpm() { return ecpm; }

    public int getStatus() { return status; }

    public int getLockStatus() { return lockStatus; }

    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }

    /** A shown or closed ad can not be shown again. */
    public boolean isDiscarded() { return status >= ADItemStaus_Opened; }

    public LoadError getLoadError() { return loadError; }

    public void setLoadError(LoadError loadError) { this.loadError = loadError; }

    public HashMap<String, String> getExtraInfo() { return extraInfo; }

    public void setExtraInfo(String key, String value) { extraInfo.put(key, value); }

    /** The extra info as the SDK hands it on (the same map). */
    public HashMap<String, String> getExtraMap() { return extraInfo; }

    /** The position's parameters from the ad config (none without the config server). */
    public HashMap<String, Object> getParams() { return params; }

    public void setStatusLoadSuccess() { status = ADItemStaus_LoadSuccess; }

    public void setStatusOpened() { status = ADItemStaus_Opened; }

    public void setStatusClosed() { status = ADItemStaus_Closed; }

    /** The app drew the ad itself (a self-rendered native ad): it is being opened. */
    public void onSelfShow() { status = ADItemStaus_Opening; }

    /** The ad was shown. */
    public void onADShow() { status = ADItemStaus_Opened; }
}
