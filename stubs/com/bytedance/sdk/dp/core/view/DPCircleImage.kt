// Stand-in for the DP content SDK's round image view (com.bytedance.sdk.dp.core.view.DPCircleImage): a plain image view.
package com.bytedance.sdk.dp.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class DPCircleImage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
