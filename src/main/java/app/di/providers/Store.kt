package app.di.providers

/** A store of a news list page's dependencies. */
interface Store
