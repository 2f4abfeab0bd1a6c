package app.ad.action

import ads.config.codes2.AdChannelSwitches
import app.config.device.AccountInfo

/** The session's feature switches (lottery, games, phone), which the menu's actions check. */
fun AccountInfo.getAppInfo(): AdChannelSwitches? = sessionInfo
