package com.tz.gg.zz.lock.empty

/** How the lock screen's news load ended: none yet, loaded, or failed. */
enum class NewsState { EMPTY, SUCCESS, ERROR }
