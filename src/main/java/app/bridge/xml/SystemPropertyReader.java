/*
 * Chooses a property key from vendor ROM checks and passes it to a single-String static method of
 * Build. That method is found by reflection once and kept in an instance field. A null, empty or
 * decoded-marker result becomes an empty string.
 */
package app.bridge.xml;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import text.decode.StringDecoder;
import app.device.brand.check.DeviceBrandChecker;
import text.decode.StringDecoder;

public class SystemPropertyReader {
    public Method cachedMethod;

    // Strings are decoded at class load; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, 129);
        StringDecoder.decode(new byte[]{}, 28);
        StringDecoder.decode(new byte[]{}, 238);
        StringDecoder.decode(new byte[]{}, 79);
    }

    /**
     * Reads a ROM-specific system property through a reflected static method of Build.
     */
    public String readProperty() {
        String properties = "";

        if (DeviceBrandChecker.isFirstVendorRom()) {
            properties = StringDecoder.decode(new byte[]{}, 158);
        }
        // The checks have no else, so if several match, the last one's key wins; if none match,
        // the key stays empty.
        if (DeviceBrandChecker.isSecondVendorRom()) {
            properties = StringDecoder.decode(new byte[]{}, 210);
        }

        if (DeviceBrandChecker.isThirdVendorRom()) {
            properties = StringDecoder.decode(new byte[]{}, 89);
        }
        if (DeviceBrandChecker.isFourthVendorRom()) {
            properties = StringDecoder.decode(new byte[]{}, 31);
        }
        String value = "";
        // The second check inside the lock stops two threads from both doing the lookup; a failed
        // lookup leaves the field null, so the next call retries.
        if (cachedMethod == null) {
            synchronized (this) {
                if (cachedMethod == null) {
                    Method method = null;
                    try {
                        method = Build.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 1), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (method != null) {
                        // Lets invoke reach the method even if it is not public.
                        method.setAccessible(true);
                        cachedMethod = method;
                    }
                }
            }
        }
        if (cachedMethod != null) {
            try {
                // A null receiver suits a static method; a thrown exception is printed and leaves
                // value empty.
                value = (String) cachedMethod.invoke(null, properties);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (value == null) {
                value = "";
            }
        }

        // The decoded marker string counts as no usable result, just like an empty one.
        if (TextUtils.isEmpty(value) || StringDecoder.decode(new byte[]{}, 93).equals(value)) {
            return "";
        }
        return value;
    }
}
