package app.di.providers

/** A part of a feed item that binds itself to a view ([ViewBinder]). */
typealias PageItem = ViewBinder
