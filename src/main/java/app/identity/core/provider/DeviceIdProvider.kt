package app.identity.core.provider

import app.cache.support.AppProxy

/** The device's id (its Android id). */
class DeviceIdProvider private constructor(val id: String) {
    companion object {
        fun obtain(): DeviceIdProvider = DeviceIdProvider(AppProxy.appInfo.getDeviceId())
    }
}
