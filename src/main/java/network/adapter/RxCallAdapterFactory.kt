package network.adapter

/** The RxJava 2 call adapter under the name the session holder imports. */
typealias RxCallAdapterFactory = calladapter.RxCallAdapterFactory
