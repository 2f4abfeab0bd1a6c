package com.mc.cpyr.lib_common.model.marquee

/** An item a MarqueeView shows by its text. */
interface MarqueeText {
    fun text(): CharSequence
}
