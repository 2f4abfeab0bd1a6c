package app.base.lib.model

/** A load outcome as the pop-up page names it: [app.download.model2.Result2]. */
typealias Resource<T> = app.download.model2.Result2<T>
