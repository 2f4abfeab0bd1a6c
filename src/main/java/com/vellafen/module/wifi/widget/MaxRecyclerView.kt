package com.vellafen.module.wifi.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MaxRecyclerView(context: Context) : RecyclerView(context) {
    // Measures with a very large AT_MOST height so the list takes its full content height
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val expandedSpec = View.MeasureSpec.makeMeasureSpec(
            Int.MAX_VALUE shr 2,
            View.MeasureSpec.AT_MOST
        )
        super.onMeasure(widthSpec, expandedSpec)
    }
}
