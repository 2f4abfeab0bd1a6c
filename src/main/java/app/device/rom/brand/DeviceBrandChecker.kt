package app.device.rom.brand

/** The device checks as the package-permission table names them: [app.device.brand.check.DeviceBrandChecker]. */
typealias DeviceBrandChecker = app.device.brand.check.DeviceBrandChecker
