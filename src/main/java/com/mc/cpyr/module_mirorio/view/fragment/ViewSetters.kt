package com.mc.cpyr.module_mirorio.view.fragment

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

// The page sets these widgets' properties as setter calls
fun CommonHeaderToolbar.setToolbarListener(listener: CommonHeaderToolbar.ToolbarListener) {
    toolbarListener = listener
}

fun MarqueeView.setMessages(list: List<Any?>) {
    messages = list
}
