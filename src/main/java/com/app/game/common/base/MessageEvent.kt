package com.app.game.common.base

/** A message a game page shows to the user. */
data class MessageEvent(val message: String)
