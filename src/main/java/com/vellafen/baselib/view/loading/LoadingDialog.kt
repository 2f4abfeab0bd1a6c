package com.vellafen.baselib.view.loading

import common.base.res.FeedItemHolder
import net.qandroidgu.uuctsbanana.R.id as JsonResponseConsumer
import net.qandroidgu.uuctsbanana.R.layout as LayoutIds

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

class LoadingDialog(context: Context) : Dialog(context, FeedItemHolder.BaseLoadingDialog) {

    var messageView: TextView? = null
    @JvmField
    var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        messageView?.let { tv ->
            if (!TextUtils.isEmpty(message)) {
                tv.text = message
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        val contentView = View.inflate(context, LayoutIds.base_progress_loading, null)
        messageView = contentView.findViewById(JsonResponseConsumer.loading_text_tv)
        val params = LinearLayout.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }

        setContentView(contentView, params)

        setMessage(message)
    }
}
