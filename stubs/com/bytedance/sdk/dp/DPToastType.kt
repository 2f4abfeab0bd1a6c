// Stand-in for the DP content SDK's toast kinds (com.bytedance.sdk.dp.DPToastType).
package com.bytedance.sdk.dp

enum class DPToastType {
    NONE
}
