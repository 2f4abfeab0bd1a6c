package com.vellafen.sceneslib.manager.network

/**
 * The Wi-Fi switch as the system reports it (TYPE_WIFI_*) and the states the Wi-Fi list shows (WifiStateAdapter picks its
 * text and its action button by this order: the three with a button are WIFI_DISABLED, WIFI_NO_LOCATION_PERMISSION and
 * LOCATION_DISABLED).
 */
enum class WifiState {
    TYPE_WIFI_DISABLING,
    TYPE_WIFI_DISABLED,
    TYPE_WIFI_ENABLING,
    WIFI_DISABLED,
    TYPE_WIFI_ENABLED,
    WIFI_NO_LOCATION_PERMISSION,
    LOCATION_DISABLED,
    TYPE_WIFI_UNKNOWN
}
