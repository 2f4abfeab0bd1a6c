package com.vellafen.sceneslib.manager.network

/** A connection's state as the system reports it (NetworkStateReceiver), and the connect errors the Wi-Fi pages meet. */
enum class NetworkState { UNKNOWN, CONNECTING, CONNECTED, DISCONNECTING, DISCONNECTED, ERROR_AUTHENTICATING, ERROR_TIMEOUT }
