/*
 * Keeps the application context and sorts the active network into the draw feed's numeric types.
 * It checks the connection state first, then the transport, then the mobile subtype.
 */
package app.sdk.content.impl.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.base.BaseComponent;

/** The application context and its network type, for the draw feed. */
public class AppContextHolder {
    /**
     * The reference is copied once, when the class initializes; if BaseComponent.appContext is set
     * later, this field keeps the earlier value.
     */
    public static Context context = BaseComponent.appContext;

    /**
     * The network type: 0 none, 1 mobile (unknown generation), 2 2G, 3 3G, 4 Wi-Fi, 5 4G, 6 5G.
     */
    public static int getNetType(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return 4;
            }
            // Any connected transport other than Wi-Fi or mobile, such as Ethernet, gets 1, the
            // same code as an unknown mobile subtype.
            if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
                return 1;
            }
            // For example, an LTE subtype gives 5 and HSPA+ gives 3. The codes are not ordered by
            // speed, since Wi-Fi's 4 sits between 3G and 4G.
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return 2;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return 3;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return 5;
                case TelephonyManager.NETWORK_TYPE_NR:
                    return 6;
                default:
                    return 1;
            }
        } catch (Throwable t) {
            // Any exception, such as one from a null context or a denied network-state permission,
            // reports the network as none.
            return 0;
        }
    }
}
