package app.autostart.vendor

import app.autostart.base.BaseAutoStartHelper

/** 一种厂商机型; 其专有页面的名称是隐藏字符串, 这里打开标准的系统页面. */
class VendorAutostartSettingsOpener : BaseAutoStartHelper()
