package app.lifecycle.callback

typealias ChargeLifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
