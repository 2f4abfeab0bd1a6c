package com.mc.cpyr.lib_common.utils.anim

/** Which driver animates a view (the callers pick the driver by ordinal). */
enum class AnimType { ROTATION, VALUE, TRANSLATION, SCALE }
