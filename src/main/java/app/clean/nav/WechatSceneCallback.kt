package app.clean.nav

/** At the end of the WeChat clean scene: deletes the chosen items through the WeChat pipeline (batch 2): [ScanRequestAction]. */
typealias WechatSceneCallback = ScanRequestAction
