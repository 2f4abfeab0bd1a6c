package app.cache.scan

/** The scanner whose scan a result consumer ([AdPresenter]) collects for, by the name that consumer gives it. */
typealias ConsentConfig = BaseCacheScanner
