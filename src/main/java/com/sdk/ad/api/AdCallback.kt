package com.sdk.ad.api

/** An ad SDK error, as the load callback names it. */
typealias AdCallback = app.sdk.api.callback.AdCallback
