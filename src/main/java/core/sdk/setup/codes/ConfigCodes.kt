package core.sdk.setup.codes

/** The app info the start hands the SDK set-up, under the name the start module imports. */
typealias ConfigCodes = app.info.AppInfoProvider
