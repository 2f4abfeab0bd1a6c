package com.mc.cpyr.lib_common.utils

// Where a coin award comes from.
enum class Source {
    SUSPENSE, LawyerFree, Expert, Video, WithDraw;

    val desp: String
        get() = name
}
