package com.vellafen.sceneslib.widget

/** How the cover scroll view scrolls: by default it takes the nested scrolls its content leaves over. */
enum class ScrollMode { DEFAULT }
