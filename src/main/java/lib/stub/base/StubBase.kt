package lib.stub.base

/** The base of the app's stub classes; the tree shows no member of it. */
open class StubBase
