// Stand-in for the Pangle ad SDK's feed ad (com.bytedance.sdk.openadsdk.TTFeedAd): only its custom video report type.
package com.bytedance.sdk.openadsdk

interface TTFeedAd {
    /** The report of an ad video played by the app's own player. */
    interface CustomizeVideo {
        fun getVideoUrl(): String?

        fun reportVideoAutoStart() {}

        fun reportVideoPause(position: Long) {}

        fun reportVideoContinue(position: Long) {}

        fun reportVideoFinish() {}

        fun reportVideoBreak(position: Long) {}

        fun reportVideoError(position: Long, code: Int, extra: Int) {}

        fun reportVideoStartError(code: Int, extra: Int) {}
    }
}
