package com.mc.cpyr.lib_common.dialog

// The kinds of award a game round can give.
enum class GameAwardType { REDPACKET, GIFTBAG, GOLD }
