/*
 * Single shared listener for DP SDK initialization. When the SDK reports completion, it logs the
 * success flag and pushes the flag into DpSdkInitializer.initResult, so code that observes that
 * result learns whether initialization succeeded.
 */
package app.ads.cpu.callback;

import com.bytedance.sdk.dp.DPSdkConfig;

import text.decode.StringDecoder;
import app.fragment.router.FragmentTag;
import app.image.log.Logger;

public final class SdkInitListener implements DPSdkConfig.InitListener {
    /**
     * Created once in the static initializer below, so every caller gets the same listener.
     */
    public static final SdkInitListener INSTANCE;

    @Override
    public final void onInitComplete(boolean z) {
        // Reading the instance makes sure the initializer class is loaded
        DpSdkInitializer dpSdkInitializer = DpSdkInitializer.INSTANCE;
        FragmentTag fragmentTag = FragmentTag.instance;

        // The completion flag is logged at info level under the shared fragment tag, appended to
        // the message text as "true" or "false".
        Logger.info(
            fragmentTag,
            StringDecoder.decode(new byte[]{}, 139),
            StringDecoder.decode(new byte[]{}, 146) + z,
            null, 4, null
        );
        // Runs after logging. Both success and failure are forwarded, not only success.
        DpSdkInitializer.initResult.update(z);
    }

    static {
        SdkInitListener SdkInitListener = new SdkInitListener();
        INSTANCE = SdkInitListener;
    }
}
