package app.core.video

import android.content.Context

/** The host a short-video page opens in: the video provider takes it as its context. */
typealias VideoHost = Context
