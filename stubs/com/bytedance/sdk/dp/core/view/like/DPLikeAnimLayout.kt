// Stand-in for the DP content SDK's like animation layout (com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout): only its listener type.
package com.bytedance.sdk.dp.core.view.like

class DPLikeAnimLayout {
    /** The listener of the like animation. */
    interface oOoOOooo
}
