package app.core.base.data.kv

/** The base of the app's key-value store factories: a factory makes its stores (files, preferences) on first use. */
abstract class RouteService
