// Stand-in for the DP content SDK's image loader (com.bytedance.sdk.dp.proguard.bg.s_2): a load is the app's own image request.
package com.bytedance.sdk.dp.proguard.bg

import android.content.Context
import fenlevio.sdk.core.module.app.image.ImageRequest

class s_2 private constructor() {
    /** A request for the image at [url]. */
    fun oOoOOooo(url: String?): ImageRequest = ImageRequest(url)

    companion object {
        private val loader = s_2()

        @JvmStatic
        fun oOO0o00O(context: Context?): s_2 = loader
    }
}
