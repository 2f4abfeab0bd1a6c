package app.sdk.content.impl.core.utils;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

/** Shows a short toast; the type only picks the SDK's icon, which the plain toast has none of. */
public class ToastHelper {
    public static void show(Context context, String text, DPToastType type) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
