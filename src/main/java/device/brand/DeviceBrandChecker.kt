package device.brand

/** The device checks as the out-of-app launcher names them: [app.device.brand.check.DeviceBrandChecker]. */
typealias DeviceBrandChecker = app.device.brand.check.DeviceBrandChecker
