// Stand-in for the DP content SDK's video player view (com.bytedance.sdk.dp.core.vod.DPPlayerView): a plain view, no video is ever played.
package com.bytedance.sdk.dp.core.vod

import android.content.Context
import android.widget.FrameLayout

class DPPlayerView(context: Context) : FrameLayout(context) {
    var item: Any? = null
        private set

    /** Stops the player. */
    fun OooOo00() {}

    /** Releases the player. */
    fun oOooo0OO() {}

    fun setUrl(item: Any?) {
        this.item = item
    }
}
