package app.data.model

/** A load's outcome under the name the tab container imports. */
typealias dataRes<T> = app.download.model2.Result2<T>
