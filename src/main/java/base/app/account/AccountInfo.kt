package base.app.account

import app.core.base.ActivityBase
import support.observe.ScreenInfo

/** A page that hosts its own ad requests: it is their callback target. */
abstract class AccountInfo : ActivityBase(), ScreenInfo
