package app.di.providers

/** A tab page's store of a news list page's dependencies ([Store]). */
typealias PostcardIntArg4 = Store
