package com.mc.cpyr.lib_common.utils.anim

/** How a game page animates its balance, in the order of its drivers (set, property, value, tween). */
enum class AnimType { SET, PROPERTY, VALUE, TWEEN }
